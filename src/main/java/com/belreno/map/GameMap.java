package com.belreno.map;

/**
 * The map of the fishing screen; GameEngine holds one and draws nothing from it.
 */
public class GameMap {
}
