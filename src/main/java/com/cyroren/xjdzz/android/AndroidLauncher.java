/*
 * Android activity that hosts the libGDX game. After initialize it creates the ChinaMM helper and
 * the MyMessage implementation. It maps the back key to an action picked from GameData.NowFlag.
 * Other classes reach it through the static me field, which stays null until onCreate has run.
 */
package com.cyroren.xjdzz.android;

import android.os.Bundle;
import android.view.KeyEvent;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.belreno.GameEntry.GameMain;
import com.belreno.GameLogic.GameData;
import com.belreno.GameLogic.GameOpen;
import com.belreno.GameLogic.GamePlay;
import com.belreno.GameLogic.MyGameCanvas;

public class AndroidLauncher extends AndroidApplication 
{
	static AndroidLauncher me;
	public static MyAndroidMessage myAndroidMessage;
	public ChinaMM mm = null;

	public static void initSms() {
		myAndroidMessage = new MyAndroidMessage();
		GameMain.myMessage = myAndroidMessage;
	}


	/**
	 * For the back key, GameMenu exits the process. GameXinShou, GameShop, GameGuanYu and
	 * GameBangZhu clear the UI. GamePlay, GamePause and GameOver call PauseGame, and any other
	 * flag does nothing. Other keys go to super.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// the back key is always consumed here
			switch (GameData.NowFlag) {

			case GameData.GameMenu:
				dialog();
				break;
			case GameData.GameXinShou:
				GameOpen.clearUI();
				break;
			case GameData.GameShop:
				GameOpen.clearUI();
				break;
			case GameData.GamePlay:
				GamePlay.PauseGame();
				break;
			case GameData.GamePause:
				GamePlay.PauseGame();
				break;
			case GameData.GameGuanYu:
				GameOpen.clearUI();
				break;
			case GameData.GameBangZhu:
				GameOpen.clearUI();
				break;
			case GameData.GameOver:
				GamePlay.PauseGame();
				break;
			default:
				break;
			}
			return false;
		}

		return super.onKeyDown(keyCode, msg);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		initialize(new GameMain(), config);
		// Set after initialize. SmsExit, ChinaMM and MyAndroidMessage reach the activity through
		// this field.
		me = this;
		mm = new ChinaMM();
		initSms();
	}

	public void onResume()  
	{  
		// The pause menu is added on return only in status 2 when the game is not already paused,
		// and before super.onResume runs.
		if(MyGameCanvas.gameStatus == 2 && !GamePlay.isPause){
			GamePlay.addPauseMenu();
		}
		super.onResume();
	}
	public void onPause(){
		super.onPause();
	}
	public void SmsExit(){
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				dialog();
			}
		});
	}
	/**
	 * Ends the process with System.exit(0) rather than showing anything; the GameMenu back key and
	 * SmsExit both land here.
	 */
	public void dialog(){
		System.exit(0);
	}
}
