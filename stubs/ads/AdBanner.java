// Stand-in for the ad network's banner (not the real network): showing it is kept as state;
// nothing is fetched or shown on screen.
package ads;

public class AdBanner {
	private boolean mShown;

	public void show() { mShown = true; }
}
