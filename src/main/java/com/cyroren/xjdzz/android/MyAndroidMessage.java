/*
 * Android implementation of MyMessage that routes billing requests to the launcher's ChinaMM and
 * applies purchases to the game. A request goes through toSendState, which first locks touch and
 * adds the pause menu when gameStatus is 2, then sendSMS hands the id to ChinaMM. Success credits
 * GameData.lifeItemNum by an amount chosen from the id, saves it through MyGameCanvas.saveData and
 * flushes; both success and failure then unlock touch. Calls into the activity go through the
 * static AndroidLauncher.me, so they must follow the launcher's onCreate.
 */
package com.cyroren.xjdzz.android;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import com.belreno.GameLogic.GameData;
import com.belreno.GameLogic.GameOpen;
import com.belreno.GameLogic.GamePlay;
import com.belreno.GameLogic.MyGameCanvas;
import com.belreno.util.MyMessage;

public class MyAndroidMessage implements MyMessage
{

	/**
	 * Assigned in smsInit, so it stays null until that method runs.
	 */
	public static MyAndroidMessage me;
	int index;
	
	public boolean canSendAgain(int toSendState) {
		return false;
	}


	public void paint(int x, int y, int type) {

	}

	public void ctrl(int type) {

	}
	
	public void toMore() {
	}

	/**
	 * 系统调用_init
	 */
	public void smsInit()
	{
		me = this;
	}
	
	/**
	 * 系统调用_pause
	 */
	public void smsSetPause()
	{
		
	}
	
	/** 发送成功时的回调处理*/
	public  void sendSuccess(int sendType){

		// Each case adds to lifeItemNum and writes the new total back before flush, so storage
		// matches memory. For example, Billing_购买礼包2 (4) adds 9, turning 5 into 14. An id with no
		// case changes nothing but still reaches endSendSmsResumeGame.
		switch(sendType){
		case Billing_购买2个冲锋:
			GameData.lifeItemNum++;
			MyGameCanvas.saveData.putInteger("lifeItemNum", GameData.lifeItemNum);
			
			// This first case is the only one that also sets and saves isBuyLibao.
			GameOpen.isBuyLibao = true;
			
			MyGameCanvas.saveData.putBoolean("isBuyLibao", GameOpen.isBuyLibao);
			
			MyGameCanvas.saveData.flush();
			break;
			
		case Billing_购买2个护盾:
			GameData.lifeItemNum++;
			MyGameCanvas.saveData.putInteger("lifeItemNum", GameData.lifeItemNum);
			
			MyGameCanvas.saveData.flush();
			break;
			
		case Billing_购买4个滑板:
			GameData.lifeItemNum+=3;
			MyGameCanvas.saveData.putInteger("lifeItemNum", GameData.lifeItemNum);
			
			MyGameCanvas.saveData.flush();
			break;
			
		case Billing_购买礼包1:
			GameData.lifeItemNum+=6;
			MyGameCanvas.saveData.putInteger("lifeItemNum", GameData.lifeItemNum);
			
			MyGameCanvas.saveData.flush();
			break;
			
		case Billing_购买礼包2:
			GameData.lifeItemNum+=9;
			MyGameCanvas.saveData.putInteger("lifeItemNum", GameData.lifeItemNum);
			
			MyGameCanvas.saveData.flush();
			break;
			
		case Billing_购买礼包3:
			GameData.lifeItemNum+=12;
			MyGameCanvas.saveData.putInteger("lifeItemNum", GameData.lifeItemNum);
			
			MyGameCanvas.saveData.flush();
			break;
			
		case Billing_复活:
			GameData.lifeItemNum+=15;
			MyGameCanvas.saveData.putInteger("lifeItemNum", GameData.lifeItemNum);
			
			MyGameCanvas.saveData.flush();
			break;
		case Billing_新手礼包	:
			GameData.lifeItemNum+=18;
			MyGameCanvas.saveData.putInteger("lifeItemNum", GameData.lifeItemNum);
			
			MyGameCanvas.saveData.flush();
			break;
		case Billing_15:
			GameData.lifeItemNum+=180;
			MyGameCanvas.saveData.putInteger("lifeItemNum", GameData.lifeItemNum);
			
			MyGameCanvas.saveData.flush();
			break;
		case Billing_20:
			GameData.lifeItemNum+=200;
			MyGameCanvas.saveData.putInteger("lifeItemNum", GameData.lifeItemNum);
			
			MyGameCanvas.saveData.flush();
			break;
			
		// Ids 10 and 11 have no constant in MyMessage and are matched by number.
		case 10:
			GameData.lifeItemNum+=250;
			MyGameCanvas.saveData.putInteger("lifeItemNum", GameData.lifeItemNum);
			
			MyGameCanvas.saveData.flush();
			break;
			
		case 11:
			GameData.lifeItemNum+=320;
			MyGameCanvas.saveData.putInteger("lifeItemNum", GameData.lifeItemNum);
			
			MyGameCanvas.saveData.flush();
			break;
			
		}
		// Runs after the switch for any id, so touch is unlocked whether or not a case matched.
		endSendSmsResumeGame();
	}
	/** 发送失败时的回调处理*/
	public  void sendFailure(int sendType){
		endSendSmsResumeGame();
		
	}
	@Override
	public boolean isBilling(int index) {
		return true;
	}
	
	public void setIndex(int index)
	{
		this.index = index;
	}
	
	/**
	 * Shows a dialog titled with the id. Send runs toSendState, and Cancel dismisses it and
	 * reports failure for that id. It builds on AndroidLauncher.me and calls show directly, so it
	 * has to run on the UI thread.
	 */
	void addAndroidSmsDialog(final int id, final boolean isRepeated, final boolean useSms){
		 AlertDialog.Builder b = new AlertDialog.Builder(AndroidLauncher.me);
         b.setMessage("计费点" + id);
         b.setTitle("计费点" + id);
         b.setPositiveButton("发送", new DialogInterface.OnClickListener() {

                 public void onClick(DialogInterface dialog, int which) {
                         toSendState(id, isRepeated, useSms);
                 }
         });
         b.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                 public void onClick(DialogInterface dialog, int which) {
                         dialog.dismiss();
                         sendFailure(id);
                 }
         });
         b.create().show();
	}
	
	public void addSmsDialog(final int id, final boolean isRepeated, final boolean useSms) 
	{
		// Shows no dialog; it posts straight to toSendState through the launcher's handler, so the
		// pause and send run from that handler rather than on the caller's thread.
		AndroidLauncher.me.handler.post(new Runnable() {

			@Override
			public void run() {
				toSendState(id, isRepeated, useSms);
			}
		});
	}

	public void startSendSmsPauseGame(){
		// Only in status 2: locks touch and shows the pause menu.
		if(MyGameCanvas.gameStatus == 2)
		{
			GamePlay.isTouch = true;
			GamePlay.addPauseMenu();
		}
	}
	public void endSendSmsResumeGame(){
		GamePlay.isTouch = false;

	}

	public boolean isMusicEnabled() {
		return true;
	}

	public void exit() {
		AndroidLauncher.me.SmsExit();
	}
	
	/**
	 * Pauses before sending so touch is already locked when the request goes out; the result is
	 * false on every call.
	 */
	public boolean toSendState(final int id, final boolean isRepeated, final boolean useSms) {
		startSendSmsPauseGame();
		sendSMS(id, isRepeated, useSms);
		return false;
	}
	
	public void sendSMS(final int id, final boolean isRepeated, final boolean useSms) {
		AndroidLauncher.me.mm.sendBillingMsg(id);
	}

	public void makeToast(final String string) {
		// A Toast has to be made on the UI thread, so the call is posted there; the final
		// parameter lets the Runnable capture string.
		AndroidLauncher.me.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(AndroidLauncher.me, string, Toast.LENGTH_LONG).show();
			}
		});
	}
}
