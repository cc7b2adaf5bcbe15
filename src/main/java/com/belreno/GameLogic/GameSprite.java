/*
 * Places a background image, roleBG, and a role image centered on one point of the sprite layer,
 * and turns the role to face a touch point. roleBG supplies the bounds reported by getGameSprite
 * and the getters, while role carries both the rotation and the status in curStatus. run calls
 * moveRun each frame and, when isTest is set, keeps a red outline rectangle over roleBG.
 */
package com.belreno.GameLogic;

import com.belreno.pak.GameConstant;
import com.belreno.pak.PAK_ASSETS;
import com.belreno.tools.AngleTools;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorShapeSprite;

//角色类
public class GameSprite implements GameConstant, PAK_ASSETS 
	{
	boolean isTest = false;   //若为true，则显示碰撞框
	float baseY;  //基准线Y
	public static final int ST_MOVE=1;                    //移动状态
	public static final int ST_STOP=0;                    //站立状态
	public static final int ST_INJURE=2;                    //碰撞状态 ：死亡
	public static final int ST_JUMP=3;                    //跳跃状态
	
	ActorImage roleBG;                                //角色背景
	ActorImage role;                                //角色
	ActorShapeSprite hitRectActorShapeSprite;                                  
	/**
	 * Reset to 0 by every setST call.
	 */
	int index=0;
	//构造
	public GameSprite(float x,float y) 
	{
		// Both images are centered on (x, y), with the role shifted 3 units right; setST runs last
		// because it writes role.curStatus and needs role to exist.
		baseY=y;
		roleBG=new ActorImage(IMG_FASHEQI);
		roleBG.setPosition(x - roleBG.getWidth() / 2,
				y - roleBG.getHeight() / 2 );
		GameStage.addActorByLayIndex(roleBG, 0,
				GameLayer.sprite);
		role=new ActorImage(IMG_XIAOREN);
		role.setPosition(x - role.getWidth() / 2 + 3,
				y - role.getHeight() / 2 );		
		GameStage.addActorByLayIndex(role, 0,
				GameLayer.sprite);
		if(isTest)
    	{
			hitRectActorShapeSprite=new ActorShapeSprite();
	        hitRectActorShapeSprite.setColor(1,0,0,1);
	        hitRectActorShapeSprite.createRectangle(false, 0, 0, roleBG.getWidth(), roleBG.getHeight());
	        GameStage.addActorToMyStage(GameLayer.max, hitRectActorShapeSprite);
    	}
		setST(ST_STOP);
	}
	public ActorImage getGameSprite() {
		return roleBG;
	}
	public void refreshRole() 
	{
		
	}
	//开始流程
	public void run() 
	{
		moveRun();
		
		if(isTest)
		{
			if(hitRectActorShapeSprite!=null)
				hitRectActorShapeSprite.setPosition(roleBG.getX(), roleBG.getY());
		}
		
	}
	
	public void roleControl(float x,float y) 
	{
		
 		// Pivot point: the role's own center. The angle from this point to (x, y) is then applied
 		// as a rotation around that center.
 		float turretX=role.getX()+role.getWidth()/2;           //炮台中心点坐标
 		float turretY=role.getY()+role.getHeight()/2; 		
 		float angle=(float) AngleTools.getAngle_XY_X(turretX, turretY, x, y);
 		System.out.println("角度为："+angle);
 		
 		 //先将原点为炮台中心点，将两者起始坐标链接并得到角度，在设置角色中心点为旋转点，进行旋转
 		role.setOrigin(role.getWidth()/2, role.getHeight()/2);
 		role.setRotation(angle);
	}
	
	public void setST(int sta) 
	{
		// Resets index and stores the status on role; the switch does no per-state work yet.
		index=0;
		role.curStatus=sta;
		switch(role.curStatus)               //对状态进行初始化
		{
		case ST_MOVE:
			break;
		case ST_STOP:
			break;
		case ST_INJURE:
			break;
		case ST_JUMP:
			
			break;
		}
	}
	//获取状态
	public int getSta() 
	{
		// The status lives on role, not on this object.
		return role.curStatus;
	}
	void moveRun()
	{
		
	}
	
	/**
	 * Bounds come from roleBG, so rotating role never changes the values these getters return.
	 */
	public float getX() {
		return roleBG.getX();
	}
	public  float getY() {
		return roleBG.getY();
	}
	public  float getW() {
		return roleBG.getWidth();
	}
	public  float getH() {
		return roleBG.getHeight();
	}
	


}
