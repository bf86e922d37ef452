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

/**
 * Reuses floating score texts; items stay attached to the scene for good and are hidden instead of
 * detached.
 */
public class AddScoreTextPool extends GenericPool<AddScoreText> {
	private Font mFont;
	protected final GameActivity mParent;
	
	private BaseScene mScene;
	
	public AddScoreTextPool(final Font pFont,final GameActivity pParent,final GameScene toothscene){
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
		final AddScoreText bullet = super.obtainPoolItem();
		bullet.reset();
		return bullet;
	}
	
	@Override
	public synchronized void recyclePoolItem(final AddScoreText bullet) {
		bullet.clearEntityModifiers();
		bullet.setVisible(false);
		// Clears the dead flag only after hiding and parking the item; setDead(false) does not
		// move it.
		bullet.setPosition(0, -700);
		bullet.setIgnoreUpdate(true);
		bullet.setDead(false);
		// The fade leaves alpha at 0, so it must be restored before reuse.
		bullet.setAlpha(1.0f);
		super.recyclePoolItem(bullet);
	}

	@Override
	protected AddScoreText onAllocatePoolItem() {
			final AddScoreText bullet = new AddScoreText(0, -580, mFont,ResourcesManager.getInstance().vbom);
			bullet.setCullingEnabled(true);
			// Attached to the scene's first child, so it draws with that layer.
			mScene.getFirstChild().attachChild(bullet);
			return bullet;
		
	}

	public AddScoreText obtainNinjaSprite(final float pX, final float pY,String pString) {
		final AddScoreText bs = this.obtainPoolItem();
		bs.setIgnoreUpdate(false);
		bs.setVisible(true);
		bs.setPosition(pX, pY);
		bs.renewTime();
		bs.setText(pString);
		bs.clearEntityModifiers();
		// Holds full alpha 0.6 s, then fades out over 0.4 s while rising 150 px over 1.0 s; the
		// text is marked dead at 950 ms, just before the motion ends.
		bs.registerEntityModifier(new ParallelEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.6f, 1.0f, 1.0f),new AlphaModifier(0.4f, 1.0f, 0f,EaseSineIn.getInstance())),
							new MoveModifier(1.0F, pX, pY, pX, pY + 150, EaseCubicIn.getInstance())));
		return bs;
	}

}
