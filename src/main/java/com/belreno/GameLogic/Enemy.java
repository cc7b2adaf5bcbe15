/*
 * Enemy sprites enter from a random screen edge and fly in a straight line toward a target point,
 * cycling four-frame animations chosen by their state. They are parked off screen and stop
 * updating once they leave the play area or finish an injure or jump animation. The constructor
 * adds each enemy to the stage, setMove launches it, and run advances it.
 */
package com.belreno.GameLogic;

import com.belreno.pak.GameConstant;
import com.belreno.pak.PAK_ASSETS;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorShapeSprite;
import com.kbz.Actors.ActorSprite;
import com.kbz.tools.GameRandom;

public class Enemy extends ActorSprite implements PAK_ASSETS,GameConstant {
	public final static int ST_STOP=0;
	public final static int ST_MOVE=1;
	public final static int ST_INJURE=2;
	public final static int ST_JUMP=3;
	boolean isTest=false;
	/**
	 * Each set holds sixteen textures in groups of four: 0–3 for ST_STOP, 4–7 for ST_MOVE, 8–11
	 * for ST_INJURE and 12–15 for ST_JUMP. setST and run index them as four times the state plus
	 * the frame.
	 */
	static int[] roleImgId={
		IMG_HCHONG1,IMG_HCHONG1,IMG_HCHONG1,IMG_HCHONG1,
		IMG_HCHONG1,IMG_HCHONG2,IMG_HCHONG3,IMG_HCHONG4,
		IMG_HCHONGSIWANG1,IMG_HCHONGSIWANG2,IMG_HCHONGSIWANG3,IMG_HCHONGSIWANG4,
		IMG_HCHONGYINGJIE1,IMG_HCHONGYINGJIE2,IMG_HCHONGYINGJIE3,IMG_HCHONGYINGJIE4};
	static int[] roleImgId2={
		IMG_ZICHONG1,IMG_ZICHONG1,IMG_ZICHONG1,IMG_ZICHONG1,
		IMG_ZICHONG1,IMG_ZICHONG2,IMG_ZICHONG3,IMG_ZICHONG4,
		IMG_ZICHONGSIWANG1,IMG_ZICHONGSIWANG2,IMG_ZICHONGSIWANG3,IMG_ZICHONGSIWANG4,
		IMG_ZICHONGYINGJIE1,IMG_ZICHONGYINGJIE2,IMG_ZICHONGYINGJIE3,IMG_ZICHONGYINGJIE4};
	int moveIndex1=0,moveIndex2=0;
	final int rang=50;
	ActorShapeSprite hitRectActorShapeSprite;
	public Enemy() {
		super(GameRandom.result(0, 2)==1?roleImgId:roleImgId2);
		setPosition(-100, -100);
		GameStage.addActorByLayIndex(this, 0,GameLayer.sprite);
		if(isTest){
			hitRectActorShapeSprite=new ActorShapeSprite();
			hitRectActorShapeSprite.setColor(1, 0, 0, 1);
			hitRectActorShapeSprite.createRectangle(false, 0, 0, getWidth(), getHeight());
			
			GameStage.addActorToMyStage(GameLayer.max, hitRectActorShapeSprite);
		}
		setST(ST_STOP);
	}
	public void setST(int sta){
		
		// The frame counter restarts so the new state begins at its first texture, while the tick
		// counter moveIndex1 keeps running.
		index=0;
		moveIndex2=0;
		curStatus=sta;		
		switch (curStatus) {
		case ST_STOP:
			setTexture(ST_STOP);
			break;
		case ST_MOVE:
			setTexture(ST_STOP+4);
			break;
		case ST_INJURE:
			setTexture(ST_STOP+8);
			break;
		case ST_JUMP:
			setTexture(ST_STOP+12);
			break;
		default:
			break;
		}
	}
	public void setMove(int objx,int objy){	
		int i=GameRandom.result(0, 3);
		int srcx=0,srcy=0;
		this.setOrigin(getWidth()/2, getHeight()/2);
		switch (i) {
		case 0:
			srcx=GameRandom.result(50,750);
			srcy=-100;
			break;
		case 1:
			srcx=GameRandom.result(50,750);
			srcy=580;
			setRotation(180);
			break;
		case 2:
			srcx=-100;
			srcy=GameRandom.result(50, 430);
			setRotation(270);
			break;
		case 3:
			srcx=900;
			srcy=GameRandom.result(50, 430);
			setRotation(90);
			break;
		default:
			break;
		}
		setPosition(srcx, srcy);
		// Dividing the distance by 100 makes the enemy reach the target after 100 updates; for
		// example, going from x -100 to 400 gives speedX 5.
		speedX=(objx-srcx)/100f;
		speedY=(objy-srcy)/100f;
		curStatus=ST_MOVE;
	}
	public void run(){
		if(curStatus==ST_STOP){			
			return;//停止不算
		}
		
		if(isTest){
			if(hitRectActorShapeSprite!=null){
				hitRectActorShapeSprite.setPosition(getX(), getY());//同步位置
			}
		}
	
		// Injured and jumping enemies play their animation in place.
		if(curStatus!=ST_JUMP&&curStatus!=ST_INJURE){
			if(speedX!=0||speedY!=0)
				setPosition(getX()+speedX, getY()+speedY);
		}
		// The kill bounds lie beyond every spawn point (x -100 or 900, y -100 or 580), so a
		// freshly launched enemy is not killed at once.
		if(getX()>1000||getX()<-200){
			dead();//死
		}
		if(getY()<-200||getY()>680){
			dead();//死
		}
		// Every sixth tick advances the frame. After frame 3, injure and jump end in dead, while a
		// moving enemy restarts its move animation.
		if(++moveIndex1>5){
			moveIndex1=0;
			moveIndex2++;
			if(moveIndex2>3){
				if(curStatus==ST_JUMP||curStatus==ST_INJURE){
					dead();//死
				}else{
					setST(ST_MOVE);
				}
			}
			switch (curStatus) {
			case ST_STOP:
				setTexture(ST_STOP+moveIndex2);			
				break;
			case ST_MOVE:
				setTexture(ST_STOP+4+moveIndex2);			
				break;
			case ST_INJURE:
				setTexture(ST_STOP+8+moveIndex2);			
				break;
			case ST_JUMP:
				setTexture(ST_STOP+12+moveIndex2);			
				break;
			default:
				break;
			}
		}
		if(isTest){
			if(hitRectActorShapeSprite!=null){
				hitRectActorShapeSprite.setPosition(getX(), getY());
			}
		}
	}
	public void initSpeed(){
		this.speedX=0;
		this.speedY=0;
	}
	public void dead(){
		initSpeed();
	// ST_STOP makes run return at once, so the enemy stays parked at (-200, -200) until setMove
	// launches it again.
	curStatus=ST_STOP;
		setRotation(0);
		setPosition(-200, -200);
	}
}
