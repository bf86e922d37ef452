package com.zennoza.tiledmap;

import com.zennoza.base.BaseScene;
import com.zennoza.manager.ResourcesManager;
import com.zennoza.scene.GameScene;
import com.focus1234.activity.GameActivity;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.util.adt.pool.GenericPool;

/**
 * Reuses tap markers; the same lifecycle as AddScoreTextPool, but alpha is not restored on
 * recycle.
 */
public class ClickPointPool extends GenericPool<ClickPoint> {
	private ITiledTextureRegion mTextureRegion;
	protected final GameActivity mParent;
	
	private BaseScene mScene;
	
	public ClickPointPool(final ITiledTextureRegion pTextureRegion,final GameActivity pParent,final GameScene toothscene){
		if (pTextureRegion == null) {
			throw new IllegalArgumentException(
					"The texture region must not be NULL");
		}
		mTextureRegion=pTextureRegion;
		mParent=pParent;
		mScene=toothscene;
	}
	
	@Override
	public synchronized ClickPoint obtainPoolItem() {
		final ClickPoint bullet = super.obtainPoolItem();
		bullet.reset();
		return bullet;
	}
	
	@Override
	public synchronized void recyclePoolItem(final ClickPoint bullet) {
		bullet.clearEntityModifiers();
		bullet.setVisible(false);
		bullet.setPosition(0, -700);
		bullet.setIgnoreUpdate(true);
		// Hidden and parked before the dead flag is cleared, so a recycled marker is never
		// visible.
		bullet.setDead(false);
		super.recyclePoolItem(bullet);
	}

	@Override
	protected ClickPoint onAllocatePoolItem() {
			final ClickPoint bullet = new ClickPoint(0, -580, mTextureRegion,ResourcesManager.getInstance().vbom);
			bullet.setCullingEnabled(true);
			// Items are never detached; recycled ones stay in the first child layer, hidden and
			// ignoring updates.
			mScene.getFirstChild().attachChild(bullet);
			return bullet;
		
	}

	/**
	 * Does not choose a right or wrong look; the caller must call setRightClick.
	 */
	public ClickPoint obtainNinjaSprite(final float pX, final float pY) {
		final ClickPoint bs = this.obtainPoolItem();
		bs.setIgnoreUpdate(false);
		bs.setVisible(true);
		bs.setPosition(pX, pY);
		bs.renewTime();
		
		return bs;
	}

}
