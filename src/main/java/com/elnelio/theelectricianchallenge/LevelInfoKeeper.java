/*
 * Holds a fixed table of per-level times. Building a LevelInfoKeeper runs its field initializers
 * in order, and each LevelInfo constructor appends itself to the static levels list. For the first
 * keeper, each entry's list index therefore equals its level number, 0 to 100, and getLevelInfo
 * reads the list by that index. Each entry holds a time to beat and an award time; only level 82
 * gives them different values.
 */
package com.elnelio.theelectricianchallenge;

import java.util.ArrayList;
import java.util.List;

public class LevelInfoKeeper {

	
	/**
	 * Static and shared by all keepers: a second keeper appends another 101 entries after the
	 * first set, so indices 0 to 100 still return the first set.
	 */
	protected static final List<LevelInfo> levels = new ArrayList<LevelInfo>();
	
	/**
	 * Declaration order is list order, so inserting, removing or reordering a field shifts the
	 * index of every later level.
	 */
	LevelInfo level0 = new LevelInfo(0,60,60);
    LevelInfo level1 = new LevelInfo(1,55,55);
    LevelInfo level2 = new LevelInfo(2,38,38);
    LevelInfo level3 = new LevelInfo(3,57,57);
    LevelInfo level4 = new LevelInfo(4,40,40);
    LevelInfo level5 = new LevelInfo(5,38,38);
    LevelInfo level6 = new LevelInfo(6,44,44);
    LevelInfo level7 = new LevelInfo(7,46,46);
    LevelInfo level8 = new LevelInfo(8,32,32);
    LevelInfo level9 = new LevelInfo(9,47,47);
    LevelInfo level10 = new LevelInfo(10,36,36);
    LevelInfo level11 = new LevelInfo(11,48,48);
    LevelInfo level12 = new LevelInfo(12,65,65);
    LevelInfo level13 = new LevelInfo(13,58,58);
    LevelInfo level14 = new LevelInfo(14,78,78);
    LevelInfo level15 = new LevelInfo(15,56,56);
    LevelInfo level16 = new LevelInfo(16,50,50);
    
    
    LevelInfo level17 = new LevelInfo(17,72,72);
    LevelInfo level18 = new LevelInfo(18,88,88);
    LevelInfo level19 = new LevelInfo(19,59,59);
    
    LevelInfo level20 = new LevelInfo(20,76,76);
    LevelInfo level21 = new LevelInfo(21,76,76);
    LevelInfo level22 = new LevelInfo(22,64,64);
    LevelInfo level23 = new LevelInfo(23,86,86);
    LevelInfo level24 = new LevelInfo(24,60,60);
    LevelInfo level25 = new LevelInfo(25,87,87);
    LevelInfo level26 = new LevelInfo(26,93,93);
    LevelInfo level27 = new LevelInfo(27,55,55);
    LevelInfo level28 = new LevelInfo(28,85,85);
    LevelInfo level29 = new LevelInfo(29,60,60);
    
    LevelInfo level30 = new LevelInfo(30,68,68);
    LevelInfo level31 = new LevelInfo(31,130,130);
    LevelInfo level32 = new LevelInfo(32,81,81);
    LevelInfo level33 = new LevelInfo(33,45,45);
    LevelInfo level34 = new LevelInfo(34,70,70);
    LevelInfo level35 = new LevelInfo(35,78,78);
    LevelInfo level36 = new LevelInfo(36,94,94);
    LevelInfo level37 = new LevelInfo(37,81,81);
    LevelInfo level38 = new LevelInfo(38,85,85);
    LevelInfo level39 = new LevelInfo(39,73,73);
    
    LevelInfo level40 = new LevelInfo(40,100,100);
    LevelInfo level41 = new LevelInfo(41,86,86);
    LevelInfo level42 = new LevelInfo(42,86,86);
    LevelInfo level43 = new LevelInfo(43,76,76);
    LevelInfo level44 = new LevelInfo(44,62,62);
    LevelInfo level45 = new LevelInfo(45,92,92);
    LevelInfo level46 = new LevelInfo(46,108,108);
    LevelInfo level47 = new LevelInfo(47,100,100);
    LevelInfo level48 = new LevelInfo(48,109,109);
    LevelInfo level49 = new LevelInfo(49,130,130);
    
    LevelInfo level50 = new LevelInfo(50,87,87);
    LevelInfo level51 = new LevelInfo(51,140,140);
    LevelInfo level52 = new LevelInfo(52,94,94);
    LevelInfo level53 = new LevelInfo(53,121,121);
    LevelInfo level54 = new LevelInfo(54,79,79);
    LevelInfo level55 = new LevelInfo(55,57,57);
    LevelInfo level56 = new LevelInfo(56,56,56);
    LevelInfo level57 = new LevelInfo(57,93,93);
    LevelInfo level58 = new LevelInfo(58,73,73);
    LevelInfo level59 = new LevelInfo(59,59,59);
    
    LevelInfo level60 = new LevelInfo(60,83,83);
    LevelInfo level61 = new LevelInfo(61,98,98);
    LevelInfo level62 = new LevelInfo(62,62,62);
    LevelInfo level63 = new LevelInfo(63,83,83);
    LevelInfo level64 = new LevelInfo(64,76,76);
    LevelInfo level65 = new LevelInfo(65,93,93);
    LevelInfo level66 = new LevelInfo(66,84,84);
    LevelInfo level67 = new LevelInfo(67,94,94);
    LevelInfo level68 = new LevelInfo(68,135,135);
    LevelInfo level69 = new LevelInfo(69,72,72);
    
    
    LevelInfo level70 = new LevelInfo(70,72,72);
    LevelInfo level71 = new LevelInfo(71,77,77);
    LevelInfo level72 = new LevelInfo(72,82,82);
    LevelInfo level73 = new LevelInfo(73,112,112);
    LevelInfo level74 = new LevelInfo(74,98,98);
    LevelInfo level75 = new LevelInfo(75,97,97);
    LevelInfo level76 = new LevelInfo(76,82,82);
    LevelInfo level77 = new LevelInfo(77,82,82);
    LevelInfo level78 = new LevelInfo(78,102,102);
    LevelInfo level79 = new LevelInfo(79,125,125);
    
    LevelInfo level80 = new LevelInfo(80,84,84);
    LevelInfo level81 = new LevelInfo(81,70,70);
    /**
     * Arguments are level number, time to beat and award time: here 106 and 76.
     */
    LevelInfo level82 = new LevelInfo(82,106,76);
    LevelInfo level83 = new LevelInfo(83,114,114);
    LevelInfo level84 = new LevelInfo(84,108,108);
    LevelInfo level85 = new LevelInfo(85,121,121);
    LevelInfo level86 = new LevelInfo(86,88,88);
    LevelInfo level87 = new LevelInfo(87,107,107);
    LevelInfo level88 = new LevelInfo(88,105,105);
    LevelInfo level89 = new LevelInfo(89,95,95);
    
    LevelInfo level90 = new LevelInfo(90,115,115);
    LevelInfo level91 = new LevelInfo(91,102,102);
    LevelInfo level92 = new LevelInfo(92,109,109);
    LevelInfo level93 = new LevelInfo(93,90,90);
    LevelInfo level94 = new LevelInfo(94,97,97);
    LevelInfo level95 = new LevelInfo(95,74,74);
    LevelInfo level96 = new LevelInfo(96,96,96);
    LevelInfo level97 = new LevelInfo(97,86,86);
    LevelInfo level98 = new LevelInfo(98,96,96);
    LevelInfo level99 = new LevelInfo(99,93,93);
      
    /**
     * Last entry, at index 100, giving 101 levels in all.
     */
    LevelInfo level100 = new LevelInfo(100,127,127);
   
	
    /**
     * Throws IndexOutOfBoundsException for a negative number or one past the end, and for any
     * number before the first keeper is built.
     */
    public LevelInfo getLevelInfo(int levelnumber) {
		
		return levels.get(levelnumber);
	}

	/**
	 * Inner, non-static class, so each entry needs a LevelInfoKeeper instance; the field
	 * initializers above supply it.
	 */
	public class LevelInfo {
		
		public int awardTime;
		public int levelNumber;
		public int timeToBeatLevel;
		
		/**
		 * Parameter order differs from field order: number, time to beat, then award time.
		 */
		public LevelInfo(int inLevelNumber, int inTimeToBeatLevel, int inAwardTime) {
			
			awardTime = inAwardTime;
			
			levelNumber = inLevelNumber;
			timeToBeatLevel = inTimeToBeatLevel;
			
			// Placement ignores levelNumber; the position depends only on the order of
			// construction.
			levels.add(this);
		}
	}
}
