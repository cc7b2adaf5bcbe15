/*
 * Ball sprites get a random scale and a fixed texture. While moving they drift sideways by their
 * own speed and fall by the shared map speed. Once below y 530 they respawn at one of five columns
 * above the screen.
 */
package com.belreno.GameLogic;

import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorShapeSprite;
import com.kbz.Actors.ActorSprite;
import com.kbz.tools.GameRandom;

/**
 * Balls start in ST_STOP and only move after addSpeed; reborn returns them to ST_STOP above the
 * screen.
 */
public class Ball extends ActorSprite implements GameConstant{
	public final static int ST_STOP=0;
	public final static int ST_MOVE=1;
	
	static int ballImgID[]={IMG_HCHONG1,IMG_HCHONG1,IMG_HCHONG1,IMG_HCHONG1};
	boolean isTest=false;
	float speedMax=20;
	int id;//标识
	float w,h;
	int model;
	float zhongli=0.5f;
	int posX[]={45,142,237,334,439};
	ActorShapeSprite hitRectActorShapeSprite;
	public Ball(int model,float x,float y,int id) {
		super(ballImgID);	
		this.id=id;
		this.model=model;
		setTexture(model);
		// Scale is 0.8 plus a tenth of the random roll, so a roll of 3 gives 1.1; w and h keep the
		// scaled size used for centring and for the debug box.
		float scl=0.8f+GameRandom.result(1, 5)/10.0f;
		this.setScale(scl);//大小随机
		w=this.getWidth()*scl;
		h=this.getHeight()*scl;
		if(isTest){
			hitRectActorShapeSprite=new ActorShapeSprite();
			hitRectActorShapeSprite.setColor(1, 0, 0, 1);
			hitRectActorShapeSprite.createRectangle(false, 0, 0, w, h);
			
			GameStage.addActorToMyStage(GameLayer.max,hitRectActorShapeSprite);//碰撞区域
		}
		// x is taken as the centre, so the left edge is shifted by half the scaled width.
		setPosition(x-getW()/2,y);//中心点对准
		curStatus=ST_STOP;
	}
	

	
	public float getW() {
		return w;
	}
	public float getH() {
		return h;
	}
	public void run(){	
		moveRun();
		if(isTest){
			if(hitRectActorShapeSprite!=null){
				hitRectActorShapeSprite.setPosition(getX(), getY());//同步小球位置
			}
		}
	}
	public void addSpeed(float x,float y){
		this.speedX=x;
		this.speedY=y;
		curStatus=ST_MOVE;
	}
	public void setStop(float x,float y){
		this.speedX=0;
		this.speedY=0;
		curStatus=ST_STOP;
		setPosition(x, y);
	}
	public void reborn(){
		this.speedX=0;
		this.speedY=0;		
		// A ball 60 wide picked for column 142 lands at x 112, y -100, just above the visible
		// area.
		setPosition(posX[GameRandom.result(0, posX.length-1)]-getW()/2, -100);//重新随机位置并出现在顶部	
		curStatus=ST_STOP;//停止
	}
	void moveRun(){
		if(curStatus==ST_STOP){
			return;//停止不算
		}
		// Vertical speed is replaced by the map speed every frame, so only the x part of addSpeed
		// matters once a ball moves.
		speedY=GamePlay.mapSpeed;

		this.setPosition(getX()+this.speedX,getY()+this.speedY);
		
		if(getY()>530){//出了屏幕下
			reborn();
		}
		if(speedY>speedMax){//最大速度
			speedY=speedMax;
		}
		
	}
	

	
}
