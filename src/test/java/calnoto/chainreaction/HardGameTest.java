/*
 * Hard mode must start a 15 by 9 board; tapCell sizes cells from Helper.ROWS and COLS, so landing
 * on corner (14, 8) shows those were set too.
 */
package calnoto.chainreaction;

import static org.junit.Assert.*;

import org.junit.Test;

import calnoto.chainreaction.scenes.GridScene;

public class HardGameTest extends GameDriver {
	@Test
	public void hardStartsAFifteenByNineBoard() {
		launchToMenu(false);
		tap(HARD);
		assertEquals(15, ((GridScene) scene()).getGridInfo().length);
		assertEquals(9, ((GridScene) scene()).getGridInfo()[0].length);
		tapCell(14, 8);
		assertEquals(0, cell(14, 8).getPlayer());
	}
}
