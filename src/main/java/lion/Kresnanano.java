package lion;

import java.awt.geom.Rectangle2D;

import robocode.AdvancedRobot;
import robocode.ScannedRobotEvent;
import robocode.util.Utils;

public class Kresnanano extends AdvancedRobot {

	/**
	 * Static, so these values carry over between rounds.
	 */
	static double previousEnemyEnergy,moveDistance = 150;
			
     public void run() {
         turnRadarRight(Double.POSITIVE_INFINITY); //spin radar forever

     }
     public void onScannedRobot(ScannedRobotEvent e) {
         double firePower = Math.min(3,Math.max(getEnergy(),previousEnemyEnergy)/4); //fire power scaled by the higher energy
         double enemyAbsbearing=e.getBearingRadians()+getHeadingRadians(); //absolute bearing of enemy robot
         // Bullet speed is 20-3*power, so power 3 leads with a speed of 11.
         setTurnGunRightRadians(Utils.normalRelativeAngle(enemyAbsbearing-getGunHeadingRadians()+Math.random()*Math.asin(Math.sin(Math.PI+enemyAbsbearing-e.getHeadingRadians())*e.getVelocity()/(20-3*firePower)))); //aim at a random fraction of the linear lead angle
         setFire(firePower);
         // The window 1.55 ± 1.46 accepts drops from 0.09 to 3.01. The inner assignment also
         // stores the new energy, so the next drop is measured from this scan.
         if (Math.abs(1.55-(previousEnemyEnergy-(previousEnemyEnergy=e.getEnergy()))) <= 1.46 && Math.random()>0.7) setMaxVelocity(3+Math.random()*35);
//Randomly change max speed when the enemy's energy drop looks like a shot
         if (!(new Rectangle2D.Double(18,18,getBattleFieldWidth()-36,getBattleFieldHeight()-36).contains(Math.sin(getHeadingRadians())*moveDistance+getX(),Math.cos(getHeadingRadians())*moveDistance+getY()))) moveDistance=-moveDistance; //reverse direction if the next move would leave the field
         setAhead (moveDistance);
         setTurnLeft (100-e.getBearing()); //turn to keep the enemy at about 100 degrees relative bearing

     }
 }
