/*
 * Extends a plain colour Background with a list of ParallaxBackground2dEntity records. Each record
 * pairs an entity with its horizontal and vertical parallax factors, a repeat flag for each axis,
 * and a cull flag, all fixed at construction.
 */
package com.zennoza.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;

/**
 * A plain colour background that holds entities drawn behind the scene, each moving with the
 * camera by its own parallax factors.
 */
public class ParallaxBackground2d extends Background {
	/**
	 * Kept in attach order; attaching the same record twice stores it twice.
	 */
	private final ArrayList<ParallaxBackground2dEntity> mParallaxEntities = new ArrayList<ParallaxBackground2dEntity>();

	public ParallaxBackground2d(float pRed, float pGreen, float pBlue) {
		super(pRed, pGreen, pBlue);
	}

	public void attachParallaxEntity(ParallaxBackground2dEntity pParallaxEntity) {
		mParallaxEntities.add(pParallaxEntity);
	}

	public static class ParallaxBackground2dEntity {
		final float mParallaxFactorX, mParallaxFactorY;
		final Entity mEntity;
		final boolean mRepeatX, mRepeatY, mShouldCull;

		public ParallaxBackground2dEntity(float pParallaxFactorX, float pParallaxFactorY, Entity pEntity, boolean pRepeatX, boolean pRepeatY, boolean pShouldCull) {
			mParallaxFactorX = pParallaxFactorX;
			mParallaxFactorY = pParallaxFactorY;
			mEntity = pEntity;
			mRepeatX = pRepeatX;
			mRepeatY = pRepeatY;
			mShouldCull = pShouldCull;
		}
	}
}
