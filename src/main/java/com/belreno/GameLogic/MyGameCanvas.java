/*
 * Runs the game as a state machine keyed by the static code gameStatus: 1 drives openST, 2 drives
 * playST, -2 drives gameSP, and any other code drives nothing. init builds the three states and
 * enters -2. Each run calls paint, which bumps gameTime and runs the current state. setST saves
 * the old code, then stateChange tears the old state down before initializing the new one. The
 * transition effects and the layer-gathering helper work on the shared GameStage.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameScreen;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorNum;
import com.kbz.Actors.GameAction;
import com.kbz.tools.Tools;

public class MyGameCanvas extends GameScreen implements GameConstant {
    public static MyGameCanvas myGameCanvas;
    public static Preferences saveData;

    /**
     * 999 means no state has been entered yet, and setST never copies it into gameLastStatus; the
     * starting -1 of gameLastStatus matches no dispose case.
     */
    public static int gameStatus = 999;
    public static int gameLastStatus = -1;
    public static int gameTime = 0;
    protected Group curStateGroup;
    ActorNum fpsActorNum;
    int index;
    private GameOpen openST;
    private GamePlay playST;
    GameSP gameSP;
    public GamePlay getGamePlay() {
        return playST;
    }

    public MyGameCanvas() {
        myGameCanvas=this;
    }

    /**
     * Example: init calls setST(-2) while gameStatus is still 999, so gameLastStatus stays -1 and
     * only gameSP.init runs; a later setST(2) records -2, which stateDispose ignores, then runs
     * playST.init.
     */
    public void setST(int s) {
        if (gameStatus != 999)
            gameLastStatus = gameStatus;
        gameStatus = s;
        stateChange();

    }

    /**
     * Dispose runs first because it switches on gameLastStatus, and for code 1 it clears every
     * layer, which must happen before the new state's init.
     */
    public void stateChange() {
        stateDispose();

        stateInit();
    }

    public void stateInit() {
        switch (gameStatus) {
            case 1:
                openST.init();
            	break;
            case 2:
                playST.init();
                break;

            case -2:
            	gameSP.init();
            	break;
        }
    }

    /**
     * Code 1 only logs its null checks before clearing all layers; -2 has no case, so leaving
     * gameSP tears nothing down.
     */
    public void stateDispose() {
        switch (gameLastStatus) {
            case 1:
                if(openST==null){
                    System.out.println("openST ==null");
                }else{
                    if(GameOpen.curStateGroup==null)
                        System.out.println("curStaGroup == null");
                }
            	GameStage.clearAllLayers();
                break;

            case 2:
                playST.dispose();
                break;
        }
    }

    public void addFpsNumber() {
        fpsActorNum = new ActorNum(0,0,0,0,100,GameLayer.top);

        fpsActorNum.setNum(GameStage.getFPS());

        GameStage.addActorByLayIndex(fpsActorNum, 100, GameLayer.top);

    }

    public void paint() {

        gameTime++;
        switch (gameStatus) {
            case 1:
                openST.run();
                break;
            case 2:
                playST.run();
                break;
            case -2:
            	gameSP.run();
            	break;


        }


    }

    /**
     * Queued indices 0 to 2 fade, spin and shrink the group about (400, 240) over half a second;
     * index 3, the callback that empties the group, is passed to setAction as its own set.
     */
    public void closeScreenEff(final Group group) {
        group.setOrigin(400.0f, 240.0f);
        GameAction.clean();
        GameAction.alpha(0.0f, 0.5f);
        GameAction.rotateBy(360, 0.5f);
        GameAction.scaleTo(0, 0, 0.5f);
        Action isEndAction = Actions.run(new Runnable() {
            @Override
            public void run() {
                group.clear();
            }
        });
        GameAction.addAction(isEndAction);
        GameAction.setAction(new int[]{0, 1, 2}, false);
        GameAction.setAction(new int[]{3}, false);
        GameAction.startAction(group, true, 1);
    }

    /**
     * Indices 0 and 1 hide the group and scale it to zero at once, 2 to 4 fade it in, grow it and
     * spin it over half a second, and 5 removes it from the bottom layer.
     */
    public void openScreenEff(final Group group) {
        group.setOrigin(400.0f, 240.0f);

        GameAction.clean();
        GameAction.alpha(0.0f);
        GameAction.scaleTo(0, 0, 0);
        GameAction.alpha(1.0f, 0.5f);
        GameAction.scaleTo(1, 1, 0.5f);
        GameAction.rotateBy(360, 0.5f);
        Action isEndAction = Actions.run(new Runnable() {
            @Override
            public void run() {
                System.out.println("111111111");
                GameStage.removeActor(GameLayer.bottom, group);
            }
        });
        GameAction.addAction(isEndAction);

        GameAction.setAction(new int[]{0, 1}, false);
        GameAction.setAction(new int[]{2, 3, 4}, false);
        GameAction.setAction(new int[]{5}, true);
        GameAction.startAction(group, true, 1);
    }
    /**把layer里面的暂停前的对象加到group里面，方便操作*/
    public void addAllActor(Group g){
        SnapshotArray<Actor> children = GameStage.getLayer(GameLayer.bottom).getChildren();
        while(children.size>0){
            g.addActor(children.first());
        }
        children = GameStage.getLayer(GameLayer.map).getChildren();
        while(children.size>0){
            g.addActor(children.first());
        }
        children = GameStage.getLayer(GameLayer.sprite).getChildren();
        while(children.size>0){
            g.addActor(children.first());
        }
        children = GameStage.getLayer(GameLayer.ui).getChildren();
        while(children.size>0){
            g.addActor(children.first());
        }
        children = GameStage.getLayer(GameLayer.top).getChildren();
        while(children.size>0){
            g.addActor(children.first());
        }
    }

    /**
     * The states must exist before setST(-2) calls gameSP.init; saveData is assigned only after
     * that.
     */
    @Override
    public void init() {
        //初始化工具
        Tools.initTools(true);
        openST = new GameOpen();
        playST = new GamePlay();
        gameSP = new GameSP();
        setST(-2);
        //saveData
        saveData = Gdx.app.getPreferences("duobiqiuSave");
    }

    @Override
    public void run() {
        paint();
    }

    @Override
    public void dispose() {

    }
}
