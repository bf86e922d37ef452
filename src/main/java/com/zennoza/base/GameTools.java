/*
 * Geometry helpers that compute point distances, round to two decimals, find a facing angle
 * between two points, and move an entity from a top-left, downward-y position to a centred
 * position flipped against CAMERA_HEIGHT.
 */
package com.zennoza.base;

import com.badlogic.gdx.math.Vector2;

import org.andengine.entity.Entity;

public class GameTools {
	public static final int CAMERA_WIDTH = 480;
	public static final int CAMERA_HEIGHT = 800;
	

	
	//计算点到点之间的距离
	public float DistanceFromOneToOne(float x1, float y1, float x2, float y2) {
		float offsetx = (x1 - x2) * (x1 - x2);
		float offsety = (y1 - y2) * (y1 - y2);
		return (float) Math.sqrt(offsetx+offsety);
	}
	
	
	//保留小数点之后的两位有效值
	public float KeepTwoDecimals(float number) {
		// Example: 3.14159 becomes Math.round(314.159) = 314, then 314 / 100f = 3.14.
		return Math.round(number * 100) / 100f;
	}
	
	//实现从点到点的旋转
	public float rotateFromPointToPoint(float fromx, float fromy, 
			float tox, float toy) {
		float angle;
		float rotation;
		float dx,dy;
		float tan;
		dy = toy-fromy;
		dx = tox-fromx;
		// If dx is 0, tan becomes infinite and atan gives plus or minus 90 degrees. If dx and dy
		// are both 0, tan is NaN and the result is NaN.
		tan = dy/dx;
		angle = (float)Math.atan(tan);
		rotation = (float)Math.toDegrees(angle);
		// atan covers only -90 to 90 degrees, so a target to the left of the start gets 180 added
		// to face the other way.
		if(tox < fromx ) 
			rotation = (float)Math.toDegrees(angle)+180f;
		
		// The sign is flipped on return. For example, (0,0) to (1,1) gives atan(1) = 45, which is
		// returned as -45.
		return -rotation;
	}
	
	public float getDistance(Vector2 src, Vector2 des) {
		return (float) Math.sqrt((des.x-src.x)*(des.x-src.x)+(des.y-src.y)*(des.y-src.y));
	}
	public void TransferPosition(Entity entity) {
		// Example: an entity 100 wide and 50 high at (10, 20) moves to (60, 800 - 20 - 25) = (60,
		// 755).
		entity.setPosition(entity.getX()+0.5f*entity.getWidth(),CAMERA_HEIGHT-entity.getY()-0.5f*entity.getHeight());
	}
	
}
