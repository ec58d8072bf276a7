/*
 * Overlay shown over a finished game: a dim rectangle, a dialog with a spinning winner sprite
 * tinted by setWinnerColor, two buttons and a stream of randomly coloured bubbles. The user's
 * choice is left in the static CHOICE, set to MAIN_MENU or PLAY_AGAIN before the scene disposes
 * itself and calls back(). Bubbles come from a BubblePool and are returned to it when their
 * animation ends; one is added every BUBBLE_GAP frames.
 */
package calnoto.chainreaction.scenes;

import java.util.Random;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;

import calnoto.chainreaction.utils.BaseScene;
import calnoto.chainreaction.utils.BubblePool;

/**
 * a scene which will be shown when the game is over
 */
public class WinScene extends BaseScene implements ButtonSprite.OnClickListener {

    public static final int MAIN_MENU = 0, PLAY_AGAIN = 1;

    /**
     * Starts at -1 and is written only by the two button handlers.
     */
    public static int CHOICE = -1;

    /**
     * Number of frames between bubbles: a new bubble on every third update, whatever the frame
     * time.
     */
    private static final int BUBBLE_GAP = 3;
    /**
     * Used both as a bubble's flight time and as the seconds per full turn of the winner sprite.
     */
    private static final float BUBBLE_SPEED = 3;

    private ButtonSprite playAgain_Sprite, mainMenu_Sprite;
    private Sprite winDialog_Sprite, winner_Sprite;
    private Entity bubbleBox;



    private BubblePool bubblePool;

    private int updateCount = 0;



    // called whenever a request has been sent to the engine to create ...
    @SuppressWarnings("deprecation")
    @Override public void createScene() {

        bubblePool = new BubblePool();

        bubbleBox = new Entity(360, 640, 720, 1280);

        Rectangle rect = new Rectangle(360, 640, 720, 1280, vbm);
        rect.setColor(0,0,0,0.75f);

        winDialog_Sprite = new Sprite(360, y(572), resManager.winDialog_Region, resManager.getVbm());
        winner_Sprite = new Sprite(360, y(475), resManager.winner_Region, resManager.getVbm());

        playAgain_Sprite = new ButtonSprite((360 - 150), y(710),  resManager.playAgain_Region, resManager.getVbm());
        mainMenu_Sprite = new ButtonSprite((360 + 150), y(710),resManager.mainMenu_Region, resManager.getVbm());


        // Rotates from 0 to 360 degrees every 3 s, looping without end.
        winner_Sprite.registerEntityModifier(new LoopEntityModifier(new RotationModifier(BUBBLE_SPEED, 0, 360)));

        attachChild(rect);
        attachChild(winDialog_Sprite);
        attachChild(winner_Sprite);
        attachChild(playAgain_Sprite);
        attachChild(mainMenu_Sprite);
        // bubbleBox is attached last so bubbles are drawn over the dialog and the buttons.
        attachChild(bubbleBox);

        // ButtonSprite clicks arrive only after the sprites are registered as touch areas.
        registerTouchArea(playAgain_Sprite);
        registerTouchArea(mainMenu_Sprite);

        playAgain_Sprite.setOnClickListener(this);
        mainMenu_Sprite.setOnClickListener(this);

        this.setBackgroundEnabled(false);

        showBanner();
    }

    /**
     * Counts frames. At BUBBLE_GAP (3) it adds a bubble and resets, so at 60 frames per second
     * that is about 20 bubbles per second.
     */
    @Override protected void onManagedUpdate(float pSecondsElapsed) {
        super.onManagedUpdate(pSecondsElapsed);

        updateCount++;

        if (updateCount >= BUBBLE_GAP)
        {
            addBubble();
            updateCount = 0;
        }
    }

    private void addBubble() {



        final TiledSprite bubble = bubblePool.obtainPoolItem();


        // A bubble starts at a random x on the 1280 line and flies to a random point inside 720 by
        // 1280. Its start and end scales are random values in [0, 1).
        float fromX = new Random().nextInt(720);
        float fromY = 1280;

        float toX = new Random().nextInt(720);
        float toY = new Random().nextInt(1280);

        float fromScale = new Random().nextFloat();
        float toScale = new Random().nextFloat();


        bubble.setCurrentTileIndex(new Random().nextInt(bubble.getTileCount()));
        bubble.setPosition(fromX, fromY);
        bubble.setScale(fromScale);
        bubble.setRotation(new Random().nextInt(360));
        // The colour is picked at random from GridScene.colors.
        bubble.setColor(GridScene.colors[new Random().nextInt(GridScene.colors.length)]);



        // Move and scale both last BUBBLE_SPEED seconds. When they finish, the bubble goes back to
        // the pool for reuse.
        bubble.registerEntityModifier(new ParallelEntityModifier(
                new MoveModifier(BUBBLE_SPEED, fromX, fromY, toX, toY),
                new ScaleModifier(BUBBLE_SPEED, fromScale, toScale)) {

            @Override protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);
                bubblePool.recyclePoolItem(bubble);
            }
        });

        bubbleBox.attachChild(bubble);

    }



    public  void setWinnerColor(int winner_color) {
        winner_Sprite.setColor(winner_color);
    }

    @Override public void onBackPressed() {
    }

    private void onMainMenu() {
        CHOICE = MAIN_MENU;

        disposeScene();
    }

    private void onPlayAgain() {
        CHOICE = PLAY_AGAIN;
        disposeScene();
        hideBanner();
    }

    public void setTitle(int winner) {
    }

    /**
     * Unloads the dialog resources and detaches the scene. It disposes only if not already
     * disposed, then calls back().
     */
    @Override public void disposeScene() {
        resManager.unloadWinDialog();
        detachSelf();
        if (!isDisposed()) dispose();
        back();
    }

    @Override
    public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {

        // Both buttons share this listener, so they are told apart by identity.
        if (pButtonSprite.equals(playAgain_Sprite)) {
            onPlayAgain();

        } else if (pButtonSprite.equals(mainMenu_Sprite)) {
            onMainMenu();

        }

        // A full-screen ad is requested after any click that reaches this listener.
        activity.showFullScreenAd();
    }
}
