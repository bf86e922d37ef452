package com.zennoza.tiledmap;

import com.zennoza.base.GameData;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.modifier.ease.EaseCubicIn;

/**
 * Number tile whose death plays a 0.3 s shrink to zero, starting from a scale chosen by the
 * current game mode. The ordered flag is only stored here for callers.
 */
public class Number extends Sprite {
	private boolean isdead = false;
	private boolean isordered = false;

	public Number(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

	}

	public boolean isDead() {
		return isdead;
	}

	public void setDead(boolean dead) {
		// Passing false only clears the flag; it does not restore the scale or stop the shrink.
		this.isdead = dead;
		if (dead) {
			this.clearEntityModifiers();
			// Mode 0 starts the shrink at 0.77, mode 1 at 0.64, and any other mode at 0.58.
			if (GameData.getInstance().getmGameMode() == 0) {
				this.registerEntityModifier(new ScaleModifier(0.3f, 0.77f, 0.0f,
						EaseCubicIn.getInstance()));
			}
			else if (GameData.getInstance().getmGameMode() == 1) {
				this.registerEntityModifier(new ScaleModifier(0.3f, 0.64f, 0.0f,
						EaseCubicIn.getInstance()));
			}

			else {
				this.registerEntityModifier(new ScaleModifier(0.3f, 0.58f, 0.0f,
						EaseCubicIn.getInstance()));
			}
		}
	}

	public void setOrdered(boolean pOrder) {
		this.isordered = pOrder;
	}

	public boolean isOrdered() {
		return isordered;
	}

}
