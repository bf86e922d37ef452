/*
 * Pools plain sprites that share one texture region for either the game scene or the main menu
 * scene. Each new sprite is attached directly to the scene with z-index 1. Recycling hides it,
 * parks it at (0, 700) and stops its updates, and ObtainSprite reverses this at a given point.
 */
package com.zennoza.tiledmap;

import com.zennoza.base.BaseScene;
import com.zennoza.manager.ResourcesManager;
import com.zennoza.scene.GameScene;
import com.zennoza.scene.MainMenuScene;
import com.focus1234.activity.GameActivity;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.pool.GenericPool;

public class SpritePool extends GenericPool<Sprite> {
	private ITextureRegion mTextureRegion;
	protected final GameActivity mParent;

	private BaseScene mScene;

	/**
	 * Two constructors differ only in the scene type; neither checks for null arguments.
	 */
	public SpritePool(final ITextureRegion pTextureRegion,
			final GameActivity pParent, final GameScene toothscene) {

		mTextureRegion = pTextureRegion;
		mParent = pParent;
		mScene = toothscene;
	}

	public SpritePool(final ITextureRegion pTextureRegion,
			final GameActivity pParent, MainMenuScene menuScene) {

		mTextureRegion = pTextureRegion;
		mParent = pParent;
		mScene = menuScene;
	}

	@Override
	public synchronized Sprite obtainPoolItem() {
		final Sprite sprite = super.obtainPoolItem();
		sprite.reset();
		return sprite;
	}

	@Override
	public synchronized void recyclePoolItem(final Sprite sprite) {

		sprite.setVisible(false);
		// Modifiers are not cleared here, unlike in the other pools, so they are left as they
		// were.
		sprite.setPosition(0, 700);
		sprite.setIgnoreUpdate(true);
		super.recyclePoolItem(sprite);
	}

	@Override
	protected Sprite onAllocatePoolItem() {

		final Sprite sprite = new Sprite(0, 480, mTextureRegion,
				ResourcesManager.getInstance().vbom);
				mScene.attachChild(sprite);
		// A z-index only changes draw order once the scene's children are sorted.
		sprite.setZIndex(1);
		sprite.setVisible(true);
		return sprite;
	}

	public Sprite ObtainSprite(float px,float py) {

		final Sprite sprite = this.obtainPoolItem();
		sprite.setIgnoreUpdate(false);
		sprite.setVisible(true);
		sprite.setPosition(px, py);

		return sprite;
	}

}
