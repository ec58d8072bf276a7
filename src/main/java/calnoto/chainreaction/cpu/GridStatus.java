/*
 * Pairs a simulated move's position with its resulting ball totals, caching the CPU-minus-human
 * difference that CPUAlgo uses as its MultiMap key.
 */
package calnoto.chainreaction.cpu;

import android.graphics.Point;

public class GridStatus implements Comparable<GridStatus> {

	PlayerCount count;
	Point pos;
	int differance;

	public GridStatus(PlayerCount count, Point pos) {
		this.count = count;
		this.pos = pos;
		differance = getCPUCount() - getHumanCount();
	}

	public Point getPos() {
		return pos;
	}

	public int getHumanCount() {
		return count.getHumanCount();
	}

	public int getCPUCount() {
		return count.getCPUCount();
	}

	public int getDifferance() {
		return differance;
	}

	/**
	 * Orders ascending by that difference.
	 */
	@Override
	public int compareTo(GridStatus another) {
		return getDifferance() - another.getDifferance();
	}
}
