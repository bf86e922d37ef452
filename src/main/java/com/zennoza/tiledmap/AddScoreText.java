/*
 * Floating score label that marks itself dead 950 ms after creation or after renewTime, hiding and
 * parking itself off screen; update has to be called by its owner for the timeout to happen.
 */
package com.zennoza.tiledmap;

import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AddScoreText extends Text {

	private boolean isdead=false;
	private long lifeTime = 950;
	private long creationTime;	
	public AddScoreText(float pX, float pY,Font pFont, VertexBufferObjectManager pVertexBufferObjectManager) {
		// Starts empty with room for 10 characters, which limits what setText can later show.
		super(pX, pY,pFont, "",10, pVertexBufferObjectManager);
		creationTime = System.currentTimeMillis();
	}
	
	public void update() {
		if(!isdead && System.currentTimeMillis() - creationTime >= lifeTime){
			this.setDead(true);		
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
		// Clearing the flag does not make the label visible again; the pool does that.
		if(dead){
			this.setVisible(false);
			this.setPosition(-1000,-1000);
		}
	}

}
