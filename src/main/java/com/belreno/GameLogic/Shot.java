/*
 * Bullet actor that sits stopped and off-screen until it is fired, then moves by a fixed step on
 * each call. fire sets the speed from the target offset, and shotRun applies it. Once x leaves
 * -50..850 or y leaves -50..530, shotRun calls dead, which stops the shot and parks it.
 */
package com.belreno.GameLogic;

import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorShapeSprite;

//子弹类
public class Shot extends ActorImage {
	/**停止*/
	public final static int ST_STOP = 0;
	/**移动*/
	public final static int ST_MOVE = 1;
	
	boolean isTest=false;
	/** 测试碰撞的矩形显示*/
	ActorShapeSprite hitRectActorShapeSprite;
	
	 final int SPEED = 10; // 移动速度
	public Shot(int imgID) {
		super(imgID);
		// Starts stopped at (-100, -100) on the sprite layer, so shotRun skips it until fire is
		// called.
		curStatus = ST_STOP;
		setPosition(-100, -100);
		GameStage.addActorByLayIndex(this, 0, GameLayer.sprite);
		if(isTest){
			hitRectActorShapeSprite=new ActorShapeSprite();
			hitRectActorShapeSprite.setColor(1, 0, 0, 1);
			hitRectActorShapeSprite.createRectangle(false, 0, 0, getWidth(), getHeight());
			GameStage.addActorToMyStage(GameLayer.max, hitRectActorShapeSprite);
			
		}
	}

	public void initSpeed() {

		this.speedX = 0;
		this.speedY = 0;
	}

	/**
	 * The offsets divide as ints, so fractions drop before any doubling: firing from (0,0) at
	 * (15,15) gives 1 and 1, the first check doubles them to 2 and 2, and the second check leaves
	 * them alone.
	 */
	public void fire(int x, int y, int objx, int objy) {
		setPosition(x, y);
		float tempx = (objx - x) / SPEED;
		float tempy = (objy - y) / SPEED;
		
		/**该对速度进行加倍，让移动最小要有2个像素*/
		if(Math.abs(tempx)<2){
			tempx*=2;
			tempy*=2;
		}
		if(Math.abs(tempy)<2){
			tempx*=2;
			tempy*=2;
		}
		// Under ten pixels on both axes both speeds are 0; such a shot would never move or die.
		if (tempx == 0 && tempy == 0) {
			dead();
			return;
		}

		speedX = tempx;
		speedY = tempy;

		curStatus = ST_MOVE;
	}

	public void dead() {
		initSpeed();
		
		curStatus = ST_STOP;
		setPosition(-200, -200);

	}

	public void shotRun() {
		
		if(curStatus!=ST_STOP){
			/**测试显示子弹碰撞矩形*/
			if(isTest&&hitRectActorShapeSprite!=null){
				hitRectActorShapeSprite.setPosition(getX(), getY());
			}
			if (speedX != 0 || speedY != 0)
				setPosition(getX() + speedX, getY() + speedY);
			
			// 处理子弹飞出地图外的情况
			if (getX() > 850 || getX() < -50){
				dead();
			}
			if (getY() < -50 || getY() > 530){
				dead();
			}
			if(isTest&&hitRectActorShapeSprite!=null){
				hitRectActorShapeSprite.setPosition(getX(), getY());}
		}
		
		
	}

}
