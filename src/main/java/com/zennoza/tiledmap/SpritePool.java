package com.zennoza.tiledmap;

import com.zennoza.base.BaseScene;
import com.zennoza.manager.ResourcesManager;
import com.zennoza.scene.GameScene;
import com.zennoza.scene.MainMenuScene;
import com.focus1234.activity.GameActivity;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.pool.GenericPool;

/**
 * Pool of plain sprites for a game scene or a main menu scene; the region is not null-checked.
 */
public class SpritePool extends GenericPool<Sprite> {
	private ITextureRegion mTextureRegion;
	protected final GameActivity mParent;

	private BaseScene mScene;

	public SpritePool(final ITextureRegion pTextureRegion,
			final GameActivity pParent, final GameScene toothscene) {

		mTextureRegion = pTextureRegion;
		mParent = pParent;
		mScene = toothscene;
	}

	public SpritePool(final ITextureRegion pTextureRegion,
			final GameActivity pParent, MainMenuScene MainMenuScene) {

		mTextureRegion = pTextureRegion;
		mParent = pParent;
		mScene = MainMenuScene;
	}

	@Override
	public synchronized Sprite obtainPoolItem() {
		final Sprite mBullet = super.obtainPoolItem();
		mBullet.reset();
		return mBullet;
	}

	@Override
	public synchronized void recyclePoolItem(final Sprite mBullet) {

		mBullet.setVisible(false);
		// Parked at y=700 and hidden; obtain shows it again.
		mBullet.setPosition(0, 700);
		mBullet.setIgnoreUpdate(true);
		super.recyclePoolItem(mBullet);
	}

	@Override
	protected Sprite onAllocatePoolItem() {

		final Sprite mBullet = new Sprite(0, 480, mTextureRegion,
				ResourcesManager.getInstance().vbom);
				// Attached straight to the scene, not its first child as the other pools do.
				mScene.attachChild(mBullet);
		// Z-index takes effect only when the parent's children are sorted.
		mBullet.setZIndex(1);
		mBullet.setVisible(true);
		return mBullet;
	}

	public Sprite ObtainSprite(float px,float py) {

		final Sprite mBullet = this.obtainPoolItem();
		mBullet.setIgnoreUpdate(false);
		mBullet.setVisible(true);
		mBullet.setPosition(px, py);

		return mBullet;
	}

}
