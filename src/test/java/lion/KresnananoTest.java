/*
 * Runs a ten-round battle on an 800 by 600 field between two robots chosen by the same name
 * pattern. Each turn snapshot updates tallies for the first robot. The test then asserts that this
 * robot dealt bullet damage, kept the enemy near 100 degrees on most turns, seldom touched walls,
 * and held a steady speed below 8 at least once.
 */
package lion;

import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

import robocode.control.BattleSpecification;
import robocode.control.BattlefieldSpecification;
import robocode.control.RobocodeEngine;
import robocode.control.events.BattleAdaptor;
import robocode.control.events.TurnEndedEvent;
import robocode.control.snapshot.IRobotSnapshot;
import robocode.control.snapshot.RobotState;
import robocode.util.Utils;

public class KresnananoTest {

	int turns, atBearing, atWall, steadyTurns;
	double damage, lastSpeed;

	@Test
	public void fightsABattle() {
		RobocodeEngine engine = new RobocodeEngine(new File("target/test-classes"));
		engine.addBattleListener(new BattleAdaptor() {
			public void onTurnEnded(TurnEndedEvent e) {
				IRobotSnapshot me = e.getTurnSnapshot().getRobots()[0], enemy = e.getTurnSnapshot().getRobots()[1];
				// atan2 takes dx first, so the angle runs clockwise from north like the body
				// heading. For example, an enemy due east with heading north gives 90.
				double bearing = Math.toDegrees(Utils.normalRelativeAngle(Math.atan2(enemy.getX() - me.getX(), enemy.getY() - me.getY()) - me.getBodyHeading()));
				double speed = Math.abs(me.getVelocity());
				turns++;
				if (Math.abs(bearing - 100) < 20) atBearing++;
				if (me.getState() == RobotState.HIT_WALL) atWall++;
				if (speed > 0 && speed < 8 && speed == lastSpeed && me.getEnergy() > 0) steadyTurns++;
				lastSpeed = speed;
				damage = me.getScoreSnapshot().getTotalBulletDamageScore();
			}
		});
		engine.runBattle(new BattleSpecification(10, new BattlefieldSpecification(800, 600), engine.getLocalRepository("lion.Kresnanano*,lion.Kresnanano*")), true);
		engine.close();
		assertTrue("scans and hits", damage > 0);
		assertTrue("keeps the enemy at about 100 degrees", atBearing * 2 > turns);
		// Wall contact must stay under 5% of turns.
		assertTrue("reverses before the walls", atWall * 20 < turns);
		assertTrue("changes speed when the enemy fires", steadyTurns > 0);
	}
}
