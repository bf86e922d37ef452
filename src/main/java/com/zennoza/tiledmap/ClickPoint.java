/*
 * Animated tap marker that uses tile 0 for a right click and tile 1 for a wrong one, and marks
 * itself dead 500 ms after creation or renewTime. setRightClick chooses the tile and starts the
 * matching half-second animation, and the constructor does not call it. update must be driven by
 * the owner.
 */
package com.zennoza.tiledmap;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ClickPoint extends AnimatedSprite {

	private boolean isdead=false;
	/**
	 * Defaults to true, but no tile or animation is set until setRightClick is called.
	 */
	private	boolean isrightclick = true;
	private long lifeTime = 500;	
	private long creationTime;
	
	public ClickPoint(float pX, float pY,ITiledTextureRegion textureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY,textureRegion, pVertexBufferObjectManager);
		creationTime = System.currentTimeMillis();
	}
	
	public void update() {
		if(!isdead && System.currentTimeMillis() - creationTime >= lifeTime){
			this.setDead(true);		
		}
	}

	public boolean isRightClick()
	{
		return isrightclick;
	}
	public void setRightClick(boolean pClick) {
		
		this.isrightclick = pClick;
		if (pClick) {
			this.setCurrentTileIndex(0);
			this.clearEntityModifiers();
			// Over 0.5 s the marker grows from scale 1 to 3 while alpha drops from 1 to 0.8.
			this.registerEntityModifier(new ParallelEntityModifier(new AlphaModifier(0.5f, 1.0f, 0.8f),
					new ScaleModifier(0.5f, 1.0f, 3.0f)));
		}else {
			this.setCurrentTileIndex(1);
			this.clearEntityModifiers();
			// Holds alpha 1 for 0.4 s, then drops to 0.8 over 0.1 s, which adds up to the 500 ms
			// lifetime.
			this.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.4f, 1.0f, 1.0f),
					new AlphaModifier(0.1f, 1.0f, 0.8f)));
		}
	}
	public void renewTime()
	{
		creationTime = System.currentTimeMillis();
	}
	public boolean isDead() {
		return isdead;
	}
	public void setDead(boolean dead) {
		this.isdead = dead;
		if(dead){
			this.setVisible(false);
			this.setPosition(-1000,-1000);
		}
	}


}
