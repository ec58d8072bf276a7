/*
 * Normal mode must show a grid scene with a 10 by 6 board, and a tap on cell (9, 5) must give
 * player 0 that cell with one ball.
 */
package calnoto.chainreaction;

import static org.junit.Assert.*;

import org.junit.Test;

import calnoto.chainreaction.scenes.GridScene;

public class NormalGameTest extends GameDriver {
	@Test
	public void normalStartsATenBySixBoard() {
		launchToMenu(false);
		tap(NORMAL);
		assertTrue(scene() instanceof GridScene);
		assertEquals(10, ((GridScene) scene()).getGridInfo().length);
		assertEquals(6, ((GridScene) scene()).getGridInfo()[0].length);
		tapCell(9, 5);
		assertEquals(0, cell(9, 5).getPlayer());
		assertEquals(1, cell(9, 5).getCount());
	}
}
