/*
 * Loads every sound and music file in init, which must run before anything is played. A sound
 * plays only while isSoundOpen is on. Only one music track is current at a time, and choosing
 * another stops the old one. setMusicOpen pauses or resumes the current track instead of stopping
 * it.
 */
package com.kbz.Sound;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.belreno.pak.PAK_ASSETS;

/**
 * The game's sounds from SOUND_PATH and looping music from MUSIC_PATH, each with its switch.
 */
public class GameSound {
	public boolean isMusicOpen = true;
	public boolean isSoundOpen = true;
	private Sound[] sounds;
	private Music[] musics;
	private Music music;

	public void init(String[] soundNames, String[] musicNames) {
		sounds = new Sound[soundNames.length];
		for (int i = 0; i < sounds.length; i++) {
			sounds[i] = Gdx.audio.newSound(Gdx.files.internal(PAK_ASSETS.SOUND_PATH + soundNames[i]));
		}
		musics = new Music[musicNames.length];
		for (int i = 0; i < musics.length; i++) {
			musics[i] = Gdx.audio.newMusic(Gdx.files.internal(PAK_ASSETS.MUSIC_PATH + musicNames[i]));
			// Set to loop so background music keeps repeating until it is stopped or paused.
			musics[i].setLooping(true);
		}
	}

	public void playSound(int n) {
		if (isSoundOpen) {
			sounds[n].play();
		}
	}

	public void playMusic(int n) {
		if (music != null) {
			music.stop();
		}
		// The current track changes even while music is off, so turning music back on later plays
		// the last track chosen.
		music = musics[n];
		if (isMusicOpen) {
			music.play();
		}
	}

	public void setMusicOpen(boolean open) {
		// If no track has been chosen yet, this only records the switch.
		isMusicOpen = open;
		if (music != null) {
			if (open) {
				music.play();
			} else {
				music.pause();
			}
		}
	}

	public void setSoundOpen(boolean open) {
		isSoundOpen = open;
	}
}
