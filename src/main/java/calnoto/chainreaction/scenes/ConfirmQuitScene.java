/*
 * Shows a quit-confirmation overlay: a translucent full-screen backdrop, a prompt image and yes/no
 * sprites that pop in with a staggered bounce. Either button tears the overlay down through
 * disposeScene, and only the yes button then ends the process.
 */
package calnoto.chainreaction.scenes;

import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.detector.ClickDetector;
import org.andengine.input.touch.detector.JClickListener;

import calnoto.chainreaction.utils.BaseScene;

public class ConfirmQuitScene extends BaseScene implements JClickListener {

	private static final int BTN_YES = 1;
	private static final int BTN_NO = 2;

	Rectangle bg;
	Sprite confirm, yes, no;
	
	@Override
	public void createScene() {

		resManager.loadConfirmScreen();
		setBackgroundEnabled(false);		
		
		// The backdrop covers the full 720x1280 area centred at (360, 640); its 0.75 alpha dims
		// the scene behind without hiding it.
		bg = new Rectangle(360, 640, 720, 1280, vbm);
		confirm = new Sprite(360, y(515), resManager.confirmRegion, vbm);
		yes = new Sprite(210, y(745), resManager.confirmYesRegion, vbm);
		no = new Sprite(510, y(745), resManager.confirmNoRegion, vbm);
		
		bg.setColor(0f, 0f, 0f, 0.75f);
		
		yes.setOnClickListener(this, BTN_YES, this);
		no.setOnClickListener(this, BTN_NO, this);
		
		// Buttons start at zero scale so the pop-in modifiers below grow them from nothing; yes
		// starts 0.1 s before no.
		yes.setScale(0);
		no.setScale(0);
		
		attachChild(bg);
		attachChild(confirm);
		attachChild(yes);
		attachChild(no);
		
		yes.registerEntityModifier(popupBounceModifier(0.1f));
		no.registerEntityModifier(popupBounceModifier(0.2f));
		
		showBanner();
	}

	@Override
	public void disposeScene() {
		
		resManager.unloadConfirmScreen();
		confirm.detachSelf();
		yes.detachSelf();
		no.detachSelf();
		confirm.dispose();
		yes.dispose();
		no.dispose();
		this.detachSelf();
		this.dispose();
		
		back();
	}

	/**
	 * Empty, so the back key is ignored while the overlay is up.
	 */
	@Override
	public void onBackPressed() {
	}

	@Override
	public void onClick(Sprite sprite, int tag, ClickDetector pClickDetector,
			int pPointerID, float pSceneX, float pSceneY) {
		// Disposal runs before the tag check, so the overlay is removed whichever button was
		// pressed.
		disposeScene();
		if(tag == BTN_YES){
			System.exit(0);
		}
	}
	
	/**
	 * Waits delay seconds, grows 0 to 1.1 over 0.2 s, shrinks to 0.9 over 0.1 s, then settles at 1
	 * over 0.1 s; the bounce ends delay plus 0.4 s after start.
	 */
	private IEntityModifier popupBounceModifier(float delay) {
		return new SequenceEntityModifier(new DelayModifier(delay),
				new ScaleModifier(0.2f, 0f, 1.1f), new ScaleModifier(0.1f, 1.1f, 0.9f),
				new ScaleModifier(0.1f, 0.9f, 1f));		
	}
	
}
