package com.belreno.util;

/**
 * The stage's layers, drawn in this order from bottom to top.
 */
public enum GameLayer {
	bottom, map, sprite, ui, top, max
}
