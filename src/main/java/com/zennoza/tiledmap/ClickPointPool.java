/*
 * Pools ClickPoint markers in the same way as the score text pool. Each marker is attached to the
 * scene's first child when it is allocated and stays there. Recycling hides it, parks it at (0,
 * -700), stops its updates and clears the dead flag. obtainClickPoint shows it at the given point
 * and restarts its timer, but leaves the tile and animation to a later setRightClick call.
 */
package com.zennoza.tiledmap;

import com.zennoza.base.BaseScene;
import com.zennoza.manager.ResourcesManager;
import com.zennoza.scene.GameScene;
import com.focus1234.activity.GameActivity;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.util.adt.pool.GenericPool;

public class ClickPointPool extends GenericPool<ClickPoint> {
	private ITiledTextureRegion mTextureRegion;
	protected final GameActivity mParent;
	
	private BaseScene mScene;
	
	public ClickPointPool(final ITiledTextureRegion pTextureRegion,final GameActivity pParent,final GameScene toothscene){
		// Only the texture region is checked for null; the scene is dereferenced later, in
		// onAllocatePoolItem.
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
		final ClickPoint clickPoint = super.obtainPoolItem();
		clickPoint.reset();
		return clickPoint;
	}
	
	@Override
	public synchronized void recyclePoolItem(final ClickPoint clickPoint) {
		clickPoint.clearEntityModifiers();
		clickPoint.setVisible(false);
		clickPoint.setPosition(0, -700);
		clickPoint.setIgnoreUpdate(true);
		// The dead flag is cleared here so that a reused marker's update timer can fire again.
		clickPoint.setDead(false);
		super.recyclePoolItem(clickPoint);
	}

	@Override
	protected ClickPoint onAllocatePoolItem() {
			final ClickPoint clickPoint = new ClickPoint(0, -580, mTextureRegion,ResourcesManager.getInstance().vbom);
			clickPoint.setCullingEnabled(true);
			mScene.getFirstChild().attachChild(clickPoint);
			return clickPoint;
		
	}

	public ClickPoint obtainClickPoint(final float pX, final float pY) {
		final ClickPoint clickPoint = this.obtainPoolItem();
		clickPoint.setIgnoreUpdate(false);
		clickPoint.setVisible(true);
		clickPoint.setPosition(pX, pY);
		// Without this, the stored creation time would be that of the marker's first use, and
		// update would kill it at once.
		clickPoint.renewTime();
		
		return clickPoint;
	}

}
