/*
 * Checks the billing path between GameMain.myMessage, the launcher's helper mm and GamePlay.
 * Asking for a bill pauses play and sets isTouch. A success adds that id's items to the saved
 * count, while a failure only clears isTouch. The gift-pack, shop and revive screens each ask for
 * their own bill id, and waitForBill polls mm until it is billing that id.
 */
package com.cyroren.xjdzz.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import com.belreno.GameEntry.GameMain;
import com.belreno.GameLogic.GameData;
import com.belreno.GameLogic.GameOpen;
import com.belreno.GameLogic.GamePlay;
import com.belreno.GameLogic.GameTest;
import com.belreno.GameLogic.MyGameCanvas;
import com.belreno.util.MyMessage;

import phone.Phone;

public class BillingTest extends GameTest {

	private void waitForBill(int id) {
		Phone.waitFor("bill " + id, () -> AndroidLauncher.me.mm.isOnBilling && AndroidLauncher.me.mm.BillingIndex == id, 3000);
	}

	@Test
	public void aBillPausesPlayAndItsResultGrantsOrOnlyUnlocks() {
		play();
		MyMessage message = GameMain.myMessage;
		// The gift-pack bill pauses play and sets isTouch while it runs.
		message.addSmsDialog(MyMessage.Billing_购买礼包2, true, true);
		waitForBill(MyMessage.Billing_购买礼包2);
		assertTrue(GamePlay.isTouch && GamePlay.isPause);
		// Success raises the item count to 14, saves it and clears isTouch.
		message.sendSuccess(MyMessage.Billing_购买礼包2);
		assertEquals(14, GameData.lifeItemNum);
		assertEquals(14, MyGameCanvas.saveData.getInteger("lifeItemNum"));
		assertFalse(GamePlay.isTouch);

		message.addSmsDialog(MyMessage.Billing_购买礼包1, true, true);
		waitForBill(MyMessage.Billing_购买礼包1);
		// A failure grants nothing but still clears isTouch.
		message.sendFailure(MyMessage.Billing_购买礼包1);
		assertEquals(14, GameData.lifeItemNum);
		assertFalse(GamePlay.isTouch);

		message.makeToast("toast");
		Phone.waitFor("the toast", () -> "toast".equals(ShadowToast.getTextOfLatestToast()), 2000);
	}

	@Test
	public void grantsFollowTheTableAndOtherIdsGrantNothing() {
		// Each row pairs an id with the items its success adds; ids 12 and -1 add nothing, and id
		// 0 adds one.
		int[][] grants = { { 1, 1 }, { 2, 3 }, { 3, 6 }, { 4, 9 }, { 5, 12 }, { 6, 15 }, { 7, 18 }, { 8, 180 },
				{ 9, 200 }, { 10, 250 }, { 11, 320 }, { 12, 0 }, { -1, 0 }, { 0, 1 } };
		for (int[] grant : grants) {
			int before = GameData.lifeItemNum;
			GamePlay.isTouch = true;
			GameMain.myMessage.sendSuccess(grant[0]);
			assertEquals("id " + grant[0], before + grant[1], GameData.lifeItemNum);
			assertEquals(GameData.lifeItemNum, MyGameCanvas.saveData.getInteger("lifeItemNum"));
			assertFalse(GamePlay.isTouch);
			// isBuyLibao stays false until id 0, the last row, turns it on.
			assertEquals(grant[0] == 0, GameOpen.isBuyLibao);
		}
		assertTrue(MyGameCanvas.saveData.getBoolean("isBuyLibao"));
	}

	@Test
	public void giftPackShopAndReviveAskForTheirBillsAndReviveCountsDownToTheScorePanel() throws Exception {
		// The gift-pack screen's button at (400, 340) asks for bill 0 and goes back to the menu.
		Phone.onGl(() -> new GameOpen().addLibaoUI());
		assertEquals(GameData.GameXinShou, GameData.NowFlag);
		tap(400, 340);
		waitForBill(0);
		assertEquals(GameData.GameMenu, GameData.NowFlag);

		// changeToShop is private, so it is called by reflection on the display thread.
		Method shop = GameOpen.class.getDeclaredMethod("changeToShop");
		shop.setAccessible(true);
		GameOpen menu = new GameOpen();
		Phone.onGl(() -> {
			try {
				shop.invoke(menu);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		});
		assertEquals(GameData.GameShop, GameData.NowFlag);
		tap(89, 278);
		waitForBill(1);
		back();
		assertEquals(GameData.GameMenu, GameData.NowFlag);

		GamePlay game = play();
		// The revive button asks for the revive bill; after its failure the tap resumes play, and
		// the countdown runs out to the score panel within 9 s.
		Phone.onGl(game::addFuHuoUI);
		tap(399, 308);
		waitForBill(MyMessage.Billing_复活);
		GameMain.myMessage.sendFailure(MyMessage.Billing_复活);
		tap(400, 240);
		assertFalse(GamePlay.isPause);
		Phone.waitFor("the countdown's end", GameTest::scorePanelUp, 9000);
		assertEquals(GameData.GameOver, GameData.NowFlag);
	}
}
