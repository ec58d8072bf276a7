/*
 * Builds the main menu: it lays out sprites, wires each tappable one to this scene's onClick
 * through an integer tag, and routes each tag to a handler that either changes shared settings in
 * Helper and Prefs or leaves the menu. Board size is written to Helper.ROWS and Helper.COLS before
 * startGame unloads the menu resources, disposes this scene and asks SceneManager for the grid
 * scene, so those fields must be set first. Player count, sound and theme choices persist through
 * Prefs keys that are read back on the next createScene. The static SLIDER flag makes the next
 * createScene play a one-time reveal animation.
 */
package calnoto.chainreaction.scenes;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.background.modifier.ColorBackgroundModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.detector.ClickDetector;
import org.andengine.input.touch.detector.JClickListener;
import org.andengine.util.adt.color.Color;

import calnoto.chainreaction.utils.BaseScene;
import calnoto.chainreaction.utils.Helper;
import calnoto.chainreaction.utils.InAppHandler;
import calnoto.chainreaction.utils.Prefs;
import calnoto.chainreaction.utils.SceneManager;

public class MainMenuScene extends BaseScene implements JClickListener {
    /**
     * Click tags passed to setOnClickListener and matched in onClick. THEME1 and THEME2 must stay
     * consecutive because onClick turns the tag into a theme index by subtracting THEME1, e.g. 11
     * - 10 = 1.
     */
    private static final int NORMAL = 1, HARD = 2, SOUND = 5, RATE = 4, SHARE = 7,NO_ADS = 6, EXIT = 9,
            PLAYERS = 3 , THEME1 = 10, THEME2 = 11;

    /**
     * Set true by SplashScene just before the menu is created. createScene clears it, so the
     * slide-down reveal runs once and not on later returns to the menu.
     */
    public static boolean SLIDER = false;

    private Sprite title, hard, normal, share, players, rate, noAds, exit, theme1, theme2, themeMask1, themeMask2;
    private TiledSprite sound;
    /**
     * Holds the player-selection overlay opened by onPlayersClick.
     */
    private BaseScene childScene;

    @Override public void createScene() {

        // Restores the saved player count, defaulting to 1 when none is stored. The
        // SelectPlayerScene subclass in onPlayersClick writes it back when that overlay is
        // disposed.
        Helper.TOTAL_PLAYERS = Prefs.readInt("PLAYERS",1);

        title = new Sprite(360, y(176), resManager.title_Region, vbm);
        exit = new Sprite(680, y(40), resManager.exit_Region, vbm);
        normal = new Sprite(360, y(452), resManager.normal_Region, vbm);
        hard = new Sprite(360, y(614), resManager.hard_Region, vbm);
        players = new Sprite(360,y(768),resManager.players_Region,vbm);
        rate = new Sprite(165, y(960), resManager.rate_Region, vbm);
        sound = new TiledSprite(295, y(960), resManager.sound_Region, vbm);
        noAds = new Sprite(425, y(960), resManager.noAds_Region, vbm);
        share = new Sprite(555, y(960), resManager.share_Region, vbm);

        theme1 = new Sprite(295,y(1100),resManager.theme_Region,vbm);
        theme2 = new Sprite(425,y(1100),resManager.theme_Region,vbm);
        themeMask1 = new Sprite(295,y(1100),resManager.themeMask_Region,vbm);
        themeMask2 = new Sprite(425,y(1100),resManager.themeMask_Region,vbm);

        // Each theme swatch is tinted with its own theme colour and covered by a mask in the other
        // theme's colour: swatch one shows THEMES[0] under a THEMES[1] mask, and swatch two the
        // reverse.
        theme1.setColor(Helper.THEMES[0]);
        theme2.setColor(Helper.THEMES[1]);
        themeMask1.setColor(Helper.THEMES[1]);
        themeMask2.setColor(Helper.THEMES[0]);

        // Only the two swatches get click listeners; the masks placed over them have none.
        theme1.setOnClickListener(this,THEME1,this);
        theme2.setOnClickListener(this,THEME2,this);


        // Tile 1 means sound on and tile 0 sound off; onSoundClick keeps the same mapping when it
        // toggles.
        if (Prefs.readBoolean("MAKE_SOUND"))
            sound.setCurrentTileIndex(1);


        players.setOnClickListener(this, PLAYERS, this);
        normal.setOnClickListener(this, NORMAL, this);
        hard.setOnClickListener(this, HARD, this);
        rate.setOnClickListener(this, RATE, this);
        sound.setOnClickListener(this, SOUND, this);


        // Once the no-ads purchase is recorded, the button is dimmed and gets no listener, so it
        // cannot start another purchase. The success path in onNoAdsClick applies the same
        // dimming.
        if (Prefs.readBoolean("NO_ADS")) {
            noAds.setAlpha(0.25f);
        } else {
            noAds.setOnClickListener(this, NO_ADS, this);
        }

        share.setOnClickListener(this, SHARE, this);
        exit.setOnClickListener(this, EXIT, this);

        attachChild(title);
        attachChild(exit);
        attachChild(normal);
        attachChild(hard);
        attachChild(players);

        attachChild(rate);
        attachChild(sound);
        attachChild(share);
        attachChild(noAds);


        // The masks are attached after the swatches so they are drawn on top of them.
        attachChild(theme1);
        attachChild(theme2);
        attachChild(themeMask1);
        attachChild(themeMask2);

        showBanner();

        if (SLIDER) {
            SLIDER = false;
            slideSlider();
        }
    }

    /**
     * Covers the menu with a background-coloured rectangle that waits half of slidingTime, then
     * moves down off screen over slidingTime. A timer fires at 1.5 s (1 + 0.5), when the move has
     * ended; it unregisters itself, then detaches and disposes the rectangle.
     */
    private void slideSlider() {

        final float slidingTime = 1;

        final Rectangle slider = new Rectangle(360, y(830), 720, 900, vbm);
        slider.setColor(Helper.APP_BGCOLOR);

        slider.registerEntityModifier(new SequenceEntityModifier(
                new DelayModifier(slidingTime / 2),
                new MoveYModifier(slidingTime, y(830), y(1660))));

        registerUpdateHandler(new TimerHandler(slidingTime + (slidingTime / 2), new ITimerCallback() {
            @Override public void onTimePassed(TimerHandler pTimerHandler) {
                unregisterUpdateHandler(pTimerHandler);
                slider.detachSelf();
                slider.dispose();
            }
        }));

        // Attached last so it is drawn above every menu sprite while it slides.
        attachChild(slider);
    }

    /**
     * Detaches and disposes every sprite made in createScene, then the scene itself. startGame
     * calls this before the grid scene is created, so the scene must not be used afterwards.
     */
    @Override public void disposeScene() {
        title.detachSelf();
        exit.detachSelf();
        normal.detachSelf();
        hard.detachSelf();
        players.detachSelf();
        rate.detachSelf();
        share.detachSelf();
        sound.detachSelf();
        noAds.detachSelf();
        theme1.detachSelf();
        theme2.detachSelf();

        themeMask1.detachSelf();
        themeMask2.detachSelf();


        title.dispose();
        exit.dispose();
        normal.dispose();
        hard.dispose();
        players.dispose();
        rate.dispose();
        share.dispose();
        sound.dispose();
        noAds.dispose();
        theme1.dispose();
        theme2.dispose();

        themeMask1.dispose();
        themeMask2.dispose();

        detachSelf();
        dispose();
    }

    /**
     * The menu itself does nothing on Back; the event goes only to an open child scene, such as
     * the quit confirmation or the player selection.
     */
    @Override public void onBackPressed() {
        if (hasChildScene())
            getChildScene().onBackPressed();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onClick(Sprite pButtonSprite, int tag, ClickDetector pClickDetector, int pPointerID, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        switch (tag) {
            case NORMAL:
                onNormalClick();
                break;
            case HARD:
                onHardClick();
                break;
            case PLAYERS:
                onPlayersClick();
                break;
            case SOUND:
                onSoundClick();
                break;
            case RATE:
                onRateClick();
                break;
            case SHARE:
                onShareClick();
                break;
            case NO_ADS:
                onNoAdsClick();
                break;
            case EXIT:
                // The quit confirmation opens as a child scene over the menu instead of leaving
                // it.
                setChildScene(new ConfirmQuitScene(), false, true, true);
                break;
            case THEME1:
            case THEME2:
                changeTheme(tag - THEME1);
                break;
        }
    }

    /**
     * Saves the chosen index under THEME_IND, switches the shared background colour, and fades the
     * scene background from the old colour to the new one over 1 second. curColor must be read
     * before APP_BGCOLOR is overwritten, or the fade would start at its target colour.
     */
    private void changeTheme(int ind) {
        Color curColor = Helper.APP_BGCOLOR;
        Prefs.writeInt("THEME_IND",ind);
        Helper.APP_BGCOLOR = Helper.THEMES[ind];
        getBackground().registerBackgroundModifier(new ColorBackgroundModifier(1,curColor,Helper.APP_BGCOLOR));
    }

    @SuppressWarnings("deprecation")
    private void onSoundClick() {
        // Toggles the MAKE_SOUND preference and the icon tile. The tick plays only when sound is
        // turned on, because tickSound reads the preference that was just written.
        if (Prefs.readBoolean("MAKE_SOUND")) {
            Prefs.writeBoolean("MAKE_SOUND", false);
            sound.setCurrentTileIndex(0);
        } else {
            Prefs.writeBoolean("MAKE_SOUND", true);
            sound.setCurrentTileIndex(1);
            tickSound();
        }
    }

    private void onShareClick() {
        // Hands a plain-text message to the system share chooser, where the user picks the target
        // app.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT,
                "Attractive UI and supports more than 8800 devices.\n" +
                        "Play Chain Reaction with interest.\nhttps://share.example/chainreaction");
        activity.startActivity(Intent.createChooser(sharingIntent, "Share Chain Reaction ..."));
    }

    /**
     * Checks connectivity first. When offline it shows a toast, posted to the Android UI thread
     * because a Toast must be shown there.
     */
    private void onNoAdsClick() {
        if (!Helper.isConnectedToInternet(activity)) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // The purchase starts only while NO_ADS is unset. On success the flags are saved, the
            // banners are hidden and the button is dimmed to match createScene.
            if (!Prefs.readBoolean("NO_ADS")) {
                InAppHandler.getInstance().purchaseNoAds(new InAppHandler.OnInAppListener() {
                    @Override public void onInAppSucceedd(String sku) {
                        // set the pref ...
                        Prefs.writeBoolean("NO_ADS",true);

                        // we don't need to check anymore
                        Prefs.writeBoolean("IN_APP_CHECKED",true);

                        // remove banners
                        hideBanner();

                        // change the icon
                        noAds.setAlpha(0.25f);

                    }

                    // The failure reason from InAppHandler is shown as a long toast on the UI
                    // thread.
                    @Override public void onInAppFailure(String reason) {
                        activity.runOnUiThread(new Runnable() {
                            @Override public void run() {
                                Toast.makeText(activity,reason,Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                });
            }
        }
    }

    private void onRateClick() {
        // Passes this app's own package name, so the store opens this game's page.
        gotoMarket(activity.getPackageName());
    }

    /**
     * Opens the store details page for the package through a market: URI. When offline, the
     * activity shows a message instead and no intent is sent.
     */
    private void gotoMarket(String pkgName) {
        if (!Helper.isConnectedToInternet(activity)) {
            activity.showMessage("No internet connection");
        }else{
            Uri uri = Uri.parse("market://details?id=" + pkgName);
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * Hard mode uses a 15 by 9 board. The size is set in Helper before startGame so the grid scene
     * is built with it.
     */
    private void onHardClick() {
        tickSound();
        Helper.ROWS = 15;
        Helper.COLS = 9;
        startGame();
    }

    @SuppressWarnings("deprecation")
    private void onNormalClick() {
        tickSound();
        // Normal mode uses a 10 by 6 board.
        Helper.ROWS = 10;
        Helper.COLS = 6;
        startGame();
    }

    /**
     * Loads the player-selection resources, then shows SelectPlayerScene as a child scene. The
     * anonymous subclass saves Helper.TOTAL_PLAYERS under PLAYERS whenever that scene is disposed,
     * whether the user picks a number or backs out.
     */
    private void onPlayersClick() {
        tickSound();
        resManager.loadPlayersScreen();

        childScene = new SelectPlayerScene(){
            @Override
            public void disposeScene() {
                super.disposeScene();
                Prefs.writeInt("PLAYERS",Helper.TOTAL_PLAYERS);
            }
        };

        setChildScene(childScene,false,true,true);

    }


    @SuppressWarnings("deprecation")
    private void tickSound() {
        if (Prefs.readBoolean("MAKE_SOUND"))
            resManager.click.play();
    }

    /**
     * Order matters: resources are unloaded and this scene disposed before the grid scene is
     * created. The current player is reset to 0 so each game starts with the first player.
     */
    private void startGame() {
        resManager.unloadMainMenuScreen();

        disposeScene();

        Helper.CURRENT_PLAYER = 0;
        SceneManager.getInstance().createGridScene();
    }


}
