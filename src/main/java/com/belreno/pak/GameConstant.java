package com.belreno.pak;

/**
 * The game's constants: the asset ids, names and paths of PAK_ASSETS.
 */
public interface GameConstant extends PAK_ASSETS {
}
