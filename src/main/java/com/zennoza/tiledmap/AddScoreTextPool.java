/*
 * Pools AddScoreText labels so that score popups are reused instead of rebuilt. Each new label is
 * attached once to the scene's first child and stays there, so obtaining and recycling only toggle
 * visibility, position, updates and alpha. obtainAddScoreText places the label, restarts its 950
 * ms timer and starts a one-second rise-and-fade animation.
 */
package com.zennoza.tiledmap;

import com.zennoza.base.BaseScene;
import com.zennoza.manager.ResourcesManager;
import com.zennoza.scene.GameScene;
import com.focus1234.activity.GameActivity;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.opengl.font.Font;
import org.andengine.util.adt.pool.GenericPool;
import org.andengine.util.modifier.ease.EaseCubicIn;
import org.andengine.util.modifier.ease.EaseSineIn;

public class AddScoreTextPool extends GenericPool<AddScoreText> {
	private Font mFont;
	protected final GameActivity mParent;
	
	private BaseScene mScene;
	
	public AddScoreTextPool(final Font pFont,final GameActivity pParent,final GameScene toothscene){
		// Rejects a null font, even though the message mentions a texture region.
		if (pFont == null) {
			throw new IllegalArgumentException(
					"The texture region must not be NULL");
		}
		mFont=pFont;
		mParent=pParent;
		mScene=toothscene;
	}
	
	@Override
	public synchronized AddScoreText obtainPoolItem() {
		final AddScoreText text = super.obtainPoolItem();
		text.reset();
		return text;
	}
	
	@Override
	public synchronized void recyclePoolItem(final AddScoreText text) {
		text.clearEntityModifiers();
		text.setVisible(false);
		text.setPosition(0, -700);
		text.setIgnoreUpdate(true);
		text.setDead(false);
		// Alpha is restored because the fade animation leaves the label fully transparent.
		text.setAlpha(1.0f);
		super.recyclePoolItem(text);
	}

	@Override
	protected AddScoreText onAllocatePoolItem() {
			final AddScoreText text = new AddScoreText(0, -580, mFont,ResourcesManager.getInstance().vbom);
			text.setCullingEnabled(true);
			// Attached at allocation and never detached here, so every label ever allocated stays
			// in the scene graph.
			mScene.getFirstChild().attachChild(text);
			return text;
		
	}

	public AddScoreText obtainAddScoreText(final float pX, final float pY,String pString) {
		final AddScoreText text = this.obtainPoolItem();
		text.setIgnoreUpdate(false);
		text.setVisible(true);
		text.setPosition(pX, pY);
		text.renewTime();
		text.setText(pString);
		text.clearEntityModifiers();
		// Holds alpha 1 for 0.6 s, then fades to 0 over 0.4 s, while moving up 150 px over 1 s: a
		// label obtained at (100, 200) ends at (100, 350), shortly after its 950 ms lifetime has
		// marked it dead.
		text.registerEntityModifier(new ParallelEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.6f, 1.0f, 1.0f),new AlphaModifier(0.4f, 1.0f, 0f,EaseSineIn.getInstance())),
							new MoveModifier(1.0F, pX, pY, pX, pY + 150, EaseCubicIn.getInstance())));
		return text;
	}

}
