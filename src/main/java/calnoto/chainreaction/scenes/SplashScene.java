/*
 * Shows the logo with the title below it, waits INIT_WAIT seconds, then moves the title up while
 * shrinking the logo away. After ANIM_DUR plus LAST_WAIT more seconds, it disposes itself through
 * SceneManager and creates the main menu. It sets MainMenuScene.SLIDER just before that, so the
 * menu plays its reveal slide. Back is ignored for the whole sequence.
 */
package calnoto.chainreaction.scenes;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.util.GLState;

import calnoto.chainreaction.utils.BaseScene;
import calnoto.chainreaction.utils.SceneManager;

/**
 * a class representing the splash screen of the game ...
 */

public class SplashScene extends BaseScene {

    private Sprite splashTitle, logo;

    /**
     * Times are in seconds: 4 s still, 1 s of movement, then 1 s more before switching, so the
     * menu appears about 6 s after creation.
     */
    private static final float INIT_WAIT = 4, ANIM_DUR = 1,  LAST_WAIT = 1;

    /**
     * will create the splash scene and wait for it to animate ...
     */
    @Override public void createScene() {

        splashTitle = new Sprite(360, y(780), resManager.splashTitle_Region, resManager.getVbm()) {
            // Dithering is switched on each time the title sprite is drawn.
            @Override protected void preDraw(GLState pGLState, Camera pCamera) {
                super.preDraw(pGLState, pCamera);
                pGLState.enableDither();
            }
        };

        logo = new Sprite(360, y(590), resManager.logo_Region, vbm);



        // small logo on top ...
        attachChild(logo);

        // title below logo ...
        attachChild(splashTitle);

        // One-shot timer: it unregisters itself when it fires, so the animation starts only once.
        registerUpdateHandler(new TimerHandler(INIT_WAIT, new ITimerCallback() {
            @Override public void onTimePassed(TimerHandler pTimerHandler) {
                unregisterUpdateHandler(pTimerHandler);
                animateTitleAndLogo();
            }
        }));

    }

    /**
     * a method which will animate the logo and title of the splash screen ...
     */
    private void animateTitleAndLogo() {
        // move title up
        splashTitle.registerEntityModifier(new MoveYModifier(ANIM_DUR, splashTitle.getY(), y(176)));

        // move the logo up and shrink it ...
        logo.registerEntityModifier(new ParallelEntityModifier(
                new ScaleModifier(ANIM_DUR/2, 1, 0),
                new MoveYModifier(ANIM_DUR / 2, logo.getY(), 0)));


        // Fires 2 s (1 + 1) after the animation starts, after the title's 1 s move and the logo's
        // 0.5 s shrink have both ended.
        registerUpdateHandler(new TimerHandler(ANIM_DUR + LAST_WAIT, new ITimerCallback() {
            @Override public void onTimePassed(TimerHandler pTimerHandler) {
                unregisterUpdateHandler(pTimerHandler);
                SceneManager.getInstance().disposeSplashScene();
                MainMenuScene.SLIDER = true;
                SceneManager.getInstance().createMenuScene();
            }
        }));
    }


    @Override public void disposeScene() {
        splashTitle.detachSelf();
        logo.detachSelf();
        splashTitle.dispose();
        logo.dispose();

        detachSelf();
        dispose();
    }

    /**
     * Left empty so Back cannot interrupt the splash sequence.
     */
    @Override public void onBackPressed() {

    }

}
