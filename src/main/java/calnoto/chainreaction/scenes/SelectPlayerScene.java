/*
 * Shows a dimmed overlay with eight numbered buttons placed in a ring. Tapping a number stores it
 * in Helper.TOTAL_PLAYERS, plays the click if sound is on and disposes the overlay; the exit
 * button and Back dispose it without changing anything. Each number sprite starts at scale 0 and
 * pops in when attached, delayed by a tenth of a second per unit of its entity tag. Disposal
 * unloads this screen's resources, removes every child and the scene, and calls back().
 */
package calnoto.chainreaction.scenes;

import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.detector.ClickDetector;
import org.andengine.input.touch.detector.JClickListener;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import calnoto.chainreaction.utils.BaseScene;
import calnoto.chainreaction.utils.Helper;
import calnoto.chainreaction.utils.Prefs;

public class SelectPlayerScene extends BaseScene implements JClickListener{

    Rectangle bg;
    Sprite back, select_players;
    MyTiledSprite player1, player2, player3, player4, player5, player6, player7, player8;

    /**
     * Tag of the exit button. Zero cannot clash with the player tags 1 to 8, so onClick can tell
     * them apart.
     */
    private static final int BTN_EXIT = 0;
    @Override public void createScene() {

        // A full-screen 720 by 1280 rectangle in 75% opaque black dims whatever lies beneath.
        bg = new Rectangle(360,640,720,1280,vbm);
        bg.setColor(0, 0, 0, 0.75f);

        select_players = new Sprite(360, 640, resManager.selPlayer_Region, vbm);
        back = new Sprite(680, y(40), resManager.exit_Region, vbm);
        // The exit button has its own listener, which calls onBackPressed directly instead of
        // going through onClick.
        back.setOnClickListener(this,BTN_EXIT,new JClickListener() {
            @Override
            public void onClick(Sprite pButtonSprite, int tag, ClickDetector pClickDetector, int pPointerID, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                onBackPressed();
            }
        });

        // The eight sprites sit on a ring around x 360, y(640), each next to the one before it.
        player1 = new MyTiledSprite(360, y(400),resManager.numbers_Region, vbm);
        player2 = new MyTiledSprite(190, y(470),resManager.numbers_Region, vbm);
        player3 = new MyTiledSprite(120, y(640),resManager.numbers_Region, vbm);
        player4 = new MyTiledSprite(190, y(810),resManager.numbers_Region, vbm);
        player5 = new MyTiledSprite(360, y(880),resManager.numbers_Region, vbm);
        player6 = new MyTiledSprite(530, y(810),resManager.numbers_Region, vbm);
        player7 = new MyTiledSprite(600, y(640),resManager.numbers_Region, vbm);
        player8 = new MyTiledSprite(530, y(470),resManager.numbers_Region, vbm);

        // Each tile index is one less than that sprite's click tag, so tile 0 is the sprite that
        // sets one player.
        player1.setCurrentTileIndex(0);
        player2.setCurrentTileIndex(1);
        player3.setCurrentTileIndex(2);
        player4.setCurrentTileIndex(3);
        player5.setCurrentTileIndex(4);
        player6.setCurrentTileIndex(5);
        player7.setCurrentTileIndex(6);
        player8.setCurrentTileIndex(7);

        player1.setOnClickListener(this,1,this);
        player2.setOnClickListener(this,2,this);
        player3.setOnClickListener(this,3,this);
        player4.setOnClickListener(this,4,this);
        player5.setOnClickListener(this,5,this);
        player6.setOnClickListener(this,6,this);
        player7.setOnClickListener(this,7,this);
        player8.setOnClickListener(this,8,this);

        attachChild(bg);
        attachChild(select_players);
        attachChild(back);
        attachChild(player1);
        attachChild(player2);
        attachChild(player3);
        attachChild(player4);
        attachChild(player5);
        attachChild(player6);
        attachChild(player7);
        attachChild(player8);

        // The background is turned off so the scene underneath stays visible through the dim
        // rectangle.
        setBackgroundEnabled(false);
        showBanner();

    }

    @Override public void disposeScene() {
        resManager.unloadPlayersScreen();
        bg.detachSelf();
        back.detachSelf();
        select_players.detachSelf();
        player1.detachSelf();
        player2.detachSelf();
        player3.detachSelf();
        player4.detachSelf();
        player5.detachSelf();
        player6.detachSelf();
        player7.detachSelf();
        player8.detachSelf();
        bg.dispose();
        back.dispose();
        select_players.dispose();
        player1.dispose();
        player2.dispose();
        player3.dispose();
        player4.dispose();
        player5.dispose();
        player6.dispose();
        player7.dispose();
        player8.dispose();

        detachSelf();
        dispose();
        back();
    }

    /**
     * Records the choice, plays the click if sound is enabled and closes the overlay. The subclass
     * in MainMenuScene then writes the count to Prefs during disposeScene. The return value is
     * always true.
     */
    private boolean changePlayers(int tag) {
        Helper.TOTAL_PLAYERS = tag;
        if(Prefs.readBoolean("MAKE_SOUND")) resManager.click.play();
        disposeScene();
        return true;
    }

    @Override public void onBackPressed() {
        disposeScene();
        back();
    }

    /**
     * After the delay, the scale grows from 0 to 1.1 in 0.25 s, dips to 0.9 in 0.1 s and settles
     * at 1 in 0.1 s, giving 0.45 s of movement in total.
     */
    private IEntityModifier popupBounceModifier(float delay) {
        return new SequenceEntityModifier(
                new DelayModifier(delay),
                new ScaleModifier(0.25f, 0, 1.1f),
                new ScaleModifier(0.1f,1.1f,0.9f),
                new ScaleModifier(0.1f,0.9f, 1));
    }

    @Override
    public void onClick(Sprite pButtonSprite, int tag, ClickDetector pClickDetector, int pPointerID, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Tag 0 comes only from the exit button; every other tag is the player count.
        if(tag == BTN_EXIT) {
            onBackPressed();
        }else{
            changePlayers(tag);
        }
    }

    /**
     * A number button that starts at scale 0, so it stays invisible until its pop-in modifier runs
     * on attach.
     */
    class MyTiledSprite extends TiledSprite{
        public MyTiledSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pTiledSpriteVertexBufferObject) {
            super(pX, pY, pTiledTextureRegion, pTiledSpriteVertexBufferObject);
            setScale(0);
        }
        @Override public void onAttached() {
            super.onAttached();
            // The delay is the tag times 0.1 s, e.g. tag 3 waits 0.3 s, which staggers the buttons
            // one after another.
            registerEntityModifier(popupBounceModifier(getTag()*0.1f));
        }
    }
}
