/* Stand-in for the AndEngine game engine (it draws nothing): only what the game calls. */
package org.andengine.input.touch.detector;

import org.andengine.entity.sprite.Sprite;

public interface JClickListener {
	void onClick(Sprite pSprite, int pTag, ClickDetector pClickDetector, int pPointerID, float pTouchAreaLocalX, float pTouchAreaLocalY);
}
