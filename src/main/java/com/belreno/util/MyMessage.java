/*
 * Contract between the game code and the platform layer: softkeys, menu drawing, billing requests
 * and their dialog, toasts, exit and the music check, plus int ids for billing points that the
 * send, success and failure methods take as arguments. AndroidLauncher installs its implementation
 * into GameMain.myMessage.
 */
package com.belreno.util;

public interface MyMessage {

	// cancel and OK are the two softkey
	public void ctrl(int type);
	
	// draw system ui menu
	public void paint(int x, int y ,int type);

	/**
	 * 系统调用_init
	 */
	public void smsInit() ;
	
	/**
	 * 系统调用_pause
	 */
	public void smsSetPause();

	/**
	 * 判断是否可以发送短信
	 */
	public boolean canSendAgain(int toSendState);

	/**
	 * 设置要发送计费请求短信的标记
	 */
	public boolean toSendState(int toSendState, boolean toBilling,
			boolean canCancel);

	public void sendSMS(int toSendState, boolean toBilling, boolean canCancel);

	public void makeToast(String string);

	public void addSmsDialog(final int toSendState, final boolean toBilling,
			final boolean canCancel) ;

	public void exit();

	void toMore();

	/**
	 * 是否开启了短信计费
	 */
	public boolean isBilling(int toSendState);
	
	/**
	 * 是否开启了声音控制
	 */
	public boolean isMusicEnabled();
	
	/** 发送成功时的回调处理*/
	public  void sendSuccess(int sendType);
	/** 发送失败时的回调处理*/
	public  void sendFailure(int sendType);

	/***************购买项目******************/
	public static final int Billing_购买2个冲锋	= 0;
	public static final int Billing_购买2个护盾	= 1;
	public static final int Billing_购买4个滑板	= 2;
	public static final int Billing_购买礼包1	= 3;
	public static final int Billing_购买礼包2	= 4;
	public static final int Billing_购买礼包3	= 5;
	
	/**
	 * The ids run in one sequence from 0 to 9; MyAndroidMessage.sendSuccess also matches 10 and
	 * 11, which have no constant here.
	 */
	public static final int Billing_复活	= 6;
	public static final int Billing_新手礼包	= 7;
	public static final int Billing_15	= 8;
	public static final int Billing_20	= 9;

}
