/* Stand-in for the AndEngine game engine (it draws nothing): only what the game calls. */
package org.andengine.entity.primitive;

import org.andengine.entity.Entity;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Line extends Entity {
	private float mLineWidth = 1;

	public Line(final float pX1, final float pY1, final float pX2, final float pY2, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super((pX1 + pX2) / 2, (pY1 + pY2) / 2, Math.abs(pX2 - pX1), Math.abs(pY2 - pY1));
	}

	public void setLineWidth(final float pLineWidth) {
		mLineWidth = pLineWidth;
	}
}
