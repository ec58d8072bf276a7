/*
 * Holds the per-player ball totals that CPUAlgo.getPlayersCount sums from a board, with the human
 * count first.
 */
package calnoto.chainreaction.cpu;

public class PlayerCount {

	int humanCount;
	int cpuCount;

	public PlayerCount(int humanCount, int cpuCount) {
		this.humanCount = humanCount;
		this.cpuCount = cpuCount;
	}

	public int getHumanCount() {
		return humanCount;
	}

	public int getCPUCount() {
		return cpuCount;
	}
}
