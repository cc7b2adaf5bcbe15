/*
 * Application subclass whose onCreate override runs no code.
 */
package com.cyroren.xjdzz.android;

import android.app.Application;

public class CmgameApplication extends Application 
{
	@Override
	public void onCreate() {
	}
}
