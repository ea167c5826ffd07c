package st;
import android.hardware.SensorEventListener;
import com.wt.huoji_shunzhuo.uc.MyKeyListener;
import com.wt.huoji_shunzhuo.uc.R;
import java.util.Vector;

import wt.ImageName;

/**
 * Main play state: spawns map segments, adornments and effects each mission and drives them
 * against huoji and chushi. Adornment and effect lists are static, so they outlive any one
 * instance.
 */
public class STPlay extends State implements MyKeyListener, SensorEventListener {

	public static int maxHp_level = 0;
	public static int hp = 10;
	public static int addGoldRate_level = 0;
	
	public static Huoji huoji;
	private static Chushi chushi;
	private int addAdornmentIndex;
	private int bigMissionIndex;
	public static int gameTimer = 0;
	public static int missionIndex = 0;
	public static int bigMissionState = 0;

	public static float screenMoveX = 0f;

	private float screenMoveSpeedX = 0;
	private static Vector<Effect> vecEffects = new Vector<Effect>();
	private static Vector<MyAdornment> vecAdornments = new Vector<MyAdornment>();

	
	private void mission14_ado()
	{
		// Any bigMissionState other than 0 or 1 leaves bigMissionIndex at its previous value.
		switch (bigMissionState) {
		case 0:
			bigMissionIndex = 12;
			break;

		case 1:
			bigMissionIndex = 13;
			break;
		}

		// Index of the current three-screen stretch, e.g. with SCREEN_WIDTH 480 and screenMoveX
		// 3000, 3000 / 1440 gives 2.
		addAdornmentIndex = (int) (screenMoveX / (SCREEN_WIDTH * 3));

		// Chooses one of four background layouts; MAP_DATA_BG rows for this mission must hold at
		// least four entries or this index overflows.
		int tempSelect = nextInt(4);

		int i;
		for (i = 0; i < Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect].length; i++) {
			// Row layout is [x, y, type]; x is shifted by SCREEN_WIDTH so the segment spawns just
			// off the right edge.
			addAdornment((int) Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect][i][2],
					Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect][i][0] + SCREEN_WIDTH,
					Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect][i][1]);
		}

		// The same tempSelect picks both the ADO row and the ITEM row, so MAP_DATA_ITEM needs at
		// least as many entries as MAP_DATA_ADO for this mission.
		tempSelect = nextInt(Data.MAP_DATA_ADO[bigMissionIndex].length);
		for (i = 0; i < Data.MAP_DATA_ADO[bigMissionIndex][tempSelect].length; i++) {
			addAdornment((int) Data.MAP_DATA_ADO[bigMissionIndex][tempSelect][i][2],
					Data.MAP_DATA_ADO[bigMissionIndex][tempSelect][i][0] + SCREEN_WIDTH,
					Data.MAP_DATA_ADO[bigMissionIndex][tempSelect][i][1]);
		}

		for (i = 0; i < Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect].length; i++) {
			// Types 9 and 10 appear only by chance: 50% base plus 10% per addGoldRate_level, e.g.
			// level 3 gives 80%. At level 5 and above nextInt(100) is always below the limit, so
			// they always appear.
			if ((int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2] == 9
					|| (int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2] == 10)
			{
				if (nextInt(100) < 50 + addGoldRate_level * 10) {
					addAdornment((int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2],
							Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][0] + SCREEN_WIDTH,
							Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][1],
							(int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][3]);
				}
			} else {
				addAdornment((int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2],
						Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][0] + SCREEN_WIDTH,
						Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][1],
						(int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][3]);
			}
		}
		// Sorting after each segment keeps the whole list ordered by y, including adornments left
		// over from earlier segments.
		sortAdornment();
	}
	
	private void mission13_ado()
	{
		// Spawns only on frames where gameTimer is a multiple of 100; each of the four types has a
		// one-in-four chance.
		if (gameTimer % 100 == 0) {
			switch (nextInt(2))
			{
			case 0:
				switch (nextInt(2))
				{
				case 0:
					addAdornment(30);
					break;
				case 1:
					addAdornment(31);
					break;
				}
				break;
			case 1:
				switch (nextInt(2))
				{
				case 0:
					addAdornment(39);
					break;
				case 1:
					addAdornment(40);
					break;
				}
				break;
			}
		}
	}
	
	private void mission10_ado()
	{
		if (gameTimer % 150 == 0) {
			switch (nextInt(2))
			{
			case 0:
				addAdornment(39);
				break;
			case 1:
				addAdornment(40);
				break;
			}
		}
	}
	
	private void mission7_ado()
	{
		addAdornmentIndex = (int) (screenMoveX / (SCREEN_WIDTH * 3));

		int tempSelect = nextInt(4);

		int i;
		for (i = 0; i < Data_mapbg.MAP_DATA_BG[5][tempSelect].length; i++) {
			addAdornment((int) Data_mapbg.MAP_DATA_BG[5][tempSelect][i][2],
					Data_mapbg.MAP_DATA_BG[5][tempSelect][i][0] + SCREEN_WIDTH,
					Data_mapbg.MAP_DATA_BG[5][tempSelect][i][1]);
		}

		tempSelect = nextInt(Data.MAP_DATA_ADO[5].length);
		for (i = 0; i < Data.MAP_DATA_ADO[5][tempSelect].length; i++) {
			addAdornment((int) Data.MAP_DATA_ADO[5][tempSelect][i][2],
					Data.MAP_DATA_ADO[5][tempSelect][i][0] + SCREEN_WIDTH, Data.MAP_DATA_ADO[5][tempSelect][i][1]);
		}

		for (i = 0; i < Data.MAP_DATA_ITEM[5][tempSelect].length; i++) {
			if ((int) Data.MAP_DATA_ITEM[5][tempSelect][i][2] == 9
					|| (int) Data.MAP_DATA_ITEM[5][tempSelect][i][2] == 10)
			{
				if (nextInt(100) < 50 + addGoldRate_level * 10)
					addAdornment((int) Data.MAP_DATA_ITEM[5][tempSelect][i][2],
							Data.MAP_DATA_ITEM[5][tempSelect][i][0] + SCREEN_WIDTH, Data.MAP_DATA_ITEM[5][tempSelect][i][1],
							(int) Data.MAP_DATA_ITEM[5][tempSelect][i][3]);
			} else {
				addAdornment((int) Data.MAP_DATA_ITEM[5][tempSelect][i][2],
						Data.MAP_DATA_ITEM[5][tempSelect][i][0] + SCREEN_WIDTH, Data.MAP_DATA_ITEM[5][tempSelect][i][1],
						(int) Data.MAP_DATA_ITEM[5][tempSelect][i][3]);
			}
		}
		sortAdornment();
	}
	
	private void mission6_ado()
	{
		if (gameTimer % 400 == 0) {
			switch (nextInt(2))
			{
			case 0:
				addAdornment(30);
				break;
			case 1:
				addAdornment(31);
				break;
			}
		}
		// Every 150th frame, with a two-in-three chance, type 57 spawns at the right edge with y
		// in the bottom 40 scaled units, from SCREEN_HEIGHT - 40 up to just below SCREEN_HEIGHT.
		if (gameTimer % 150 == 0&&nextInt(3)<2) {
			addAdornment(57, SCREEN_WIDTH,
					SCREEN_HEIGHT - scaleSzieY(40f) + nextInt((int) scaleSzieY(40f)));
		}
	}

	private void mission5_ado()
	{
		// Both branches play the same sound; only the adornment type differs.
		if (gameTimer % 300 ==0) {
			switch (nextInt(2))
			{
			case 0:
				addAdornment(26);
				sound_play(R.raw.cairun);
				break;
			case 1:
				addAdornment(25);
				sound_play(R.raw.cairun);
				break;
			}
		}
	}
	
	/**
	 * No position is set here, so placement is left to MyAdornment's own defaults for that index.
	 */
	private void addAdornment(int index) {
		MyAdornment thisAdornment = new MyAdornment(index,  huoji);
		vecAdornments.add(thisAdornment);
	}

 
	private void mission4_ado()
{
	
	// Unlike mission14, state 0 maps to row 3 and state 1 to row 1; other states keep the previous
	// bigMissionIndex.
	switch (bigMissionState)
	{
		case 0:
			bigMissionIndex = 3;
			break;

		case 1:
			bigMissionIndex = 1;
			break;
	}
			
	addAdornmentIndex=(int)(screenMoveX/(SCREEN_WIDTH*3));
	

	int tempSelect = nextInt(4);
	
		int i;
		for (i = 0; i < Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect].length; i++) {
			addAdornment((int) Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect][i][2],
					Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect][i][0] + SCREEN_WIDTH,
					Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect][i][1]);
		}
		
		tempSelect = nextInt(Data.MAP_DATA_ADO[bigMissionIndex].length);
		for (i = 0; i < Data.MAP_DATA_ADO[bigMissionIndex][tempSelect].length; i++) {
			addAdornment((int) Data.MAP_DATA_ADO[bigMissionIndex][tempSelect][i][2],
					Data.MAP_DATA_ADO[bigMissionIndex][tempSelect][i][0] + SCREEN_WIDTH,
					Data.MAP_DATA_ADO[bigMissionIndex][tempSelect][i][1]);
		}
		
	
		for (i = 0; i < Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect].length; i++) {
			if ((int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2] == 9
					|| (int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2] == 10)
			{
				if (nextInt(100) < 50 + addGoldRate_level * 10)
					addAdornment((int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2],
							Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][0] + SCREEN_WIDTH,
							Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][1],
							(int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][3]);
			} else {
				addAdornment((int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2],
						Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][0] + SCREEN_WIDTH,
						Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][1],
						(int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][3]);
			}
		}
		
			sortAdornment();

}
	
	
	/**
	 * onType of -1 keeps MyAdornment's own on-type. Type 9 is shifted 50 scaled units left and 15
	 * down from the map position.
	 */
	private void addAdornment(int index, float x, float y, int onType) {
		MyAdornment thisAdornment = new MyAdornment(index, huoji);
		if (index == 9) {
			thisAdornment.setXY(x - scaleSzieX(50f), scaleSzieY(15f)+y);
		} else {
			thisAdornment.setXY(x, y);
		}
		if (onType != -1) {
			thisAdornment.setOnType(onType);
		}
		vecAdornments.add(thisAdornment);
	}

	private void sortAdornment()
	{
		float[] arrayY = new float[vecAdornments.size()];

		int i, j;

		for (i = 0; i < vecAdornments.size(); i++) {
			MyAdornment thisAdornment = vecAdornments.elementAt(i);
			arrayY[i] = thisAdornment.y;
		}

		// Selection-style pass: after outer step i, slot i holds the smallest y among the rest.
		// Equal y puts larger x first, so for y ties the rightmost adornment comes earlier. Cost
		// grows with the square of the list size.
		for (i = 0; i < vecAdornments.size(); i++) {
			for (j = vecAdornments.size() - 1; j > i; j--) {
				if (vecAdornments.elementAt(i).y > vecAdornments.elementAt(j).y) {
					MyAdornment temp = vecAdornments.elementAt(i);

					// Swap through setElementAt keeps the Vector size fixed; the y snapshot in
					// arrayY is not consulted, so comparisons read the live y of each element.
					vecAdornments.setElementAt(vecAdornments.elementAt(j), i);

					vecAdornments.setElementAt(temp, j);

				}

				// Runs after the y swap above, so it compares the already swapped pair; a tie is
				// only reordered by x, never by y.
				if (vecAdornments.elementAt(i).y == vecAdornments.elementAt(j).y) {
					if (vecAdornments.elementAt(i).x < vecAdornments.elementAt(j).x) {
						MyAdornment temp = vecAdornments.elementAt(i);

						vecAdornments.setElementAt(vecAdornments.elementAt(j), i);

						vecAdornments.setElementAt(temp, j);
					}
				}
			}

		}

	}

	private void addAdornment(int index, float x, float y) {
		MyAdornment thisAdornment = new MyAdornment(index, huoji);
		thisAdornment.setXY(x, y);
		vecAdornments.add(thisAdornment);
	}

	private void runEffect() {
		int i;

		// Removing at i shifts the next element into slot i, and the loop then advances past it;
		// two removable effects in a row leave the second for the next call.
		for (i = 0; i < vecEffects.size(); i++) {
			Effect thisEffect = vecEffects.elementAt(i);
			if (thisEffect.canRemove()) {
				vecEffects.removeElementAt(i);
			}
		}

		// Effects are moved before their hit test, so a hit uses this frame's position.
		for (i = 0; i < vecEffects.size(); i++) {
			Effect thisEffect = vecEffects.elementAt(i);
			thisEffect.run(screenMoveSpeedX, huoji);

			// Type 0 disappears on its first hit against huoji. Type 2 is not removed here and is
			// tested against both huoji and chushi, so it can hit each of them on every frame it
			// overlaps.
			switch (thisEffect.getType()) {
			case 0:
				if (thisEffect.isAdoHit(huoji.hitX, huoji.hitY, huoji.hitW, huoji.hitH)) {
					thisEffect.setRemove();
					huoji.hitCaidao();
				}
				break;
			case 2:
				if (thisEffect.isAdoHit(huoji.hitX, huoji.hitY, huoji.hitW, huoji.hitH)) {
					huoji.hitGuntong();
				}
				if (thisEffect.isAdoHit(chushi.hitX, chushi.hitY, chushi.hitW, chushi.hitH)) {
					chushi.beHitAdo();
				}
				break;
			default:
				break;
			}

		}
	}
	
	private void runCG() {

	}
	
	private void runPlay_load() {

		// Health resets on every load: 10 plus 3 per maxHp_level, e.g. level 2 gives 16.
		hp = 10 + 3 * maxHp_level;

		switch (missionIndex) {
		case 0:
			loadMission0();
			break;
		case 1:
			loadMission1();
			break;
		case 2:
			loadMission2();
			break;
		case 3:
			loadMission3();
			break;
		case 4:
			loadMission4();
			break;
		case 5:
			loadMission5();
			break;
		case 6:
			loadMission6();
			break;
		// Mission 7 reuses mission 5's loader, so it gets mission 5's assets.
		case 7:
			loadMission5();
			break;
		case 8:
			loadMission8();
			break;
		case 9:
			loadMission9();
			break;
		case 10:
			loadMission10();
			break;
		case 11:
			loadMission11();
			break;
		case 12:
			loadMission12();
			break;
		case 13:
			loadMission13();
			break;
		case 14:
			loadMission14();
			break;
		case 15:
			loadMission15();
			break;
		case 16:
			loadMission16();
			break;
		case 17:
			loadMission17();
			break;
		case 18:
			loadMission18();
			break;
		case 19:
			loadMission19();
			break;
		// An unknown missionIndex loads no mission, yet loadPause still runs.
		default:
			break;
		}
		loadPause();
	}
	
	private void loadMission19() {
		clearAll();
		initUI();
		getMyImage(ImageName.IMG_BG_MISSION15_BG);
		getMyImage(ImageName.IMG_BG_MISSION15_BG1);
		getMyImage(ImageName.IMG_BG_MAN);
		getMyImage(ImageName.IMG_BG_WOMAN);
		getMyImage(ImageName.IMG_BG_YESHU);
		getMyImage(ImageName.IMG_BG_YIZI);
		getMyImage(ImageName.IMG_BG_CAOPENG);
		getMyImage(ImageName.IMG_BG_LANFANCHUAN);
		getMyImage(ImageName.IMG_BG_LUNTAI);
		getMyImage(ImageName.IMG_BG_DASHUIKEN);
		getMyImage(ImageName.IMG_BG_ZHONGSHUIKEN);
		getMyImage(ImageName.IMG_BG_XIAOSHUIKEN);
		getMyImage(ImageName.IMG_BG_SHUITAN);
		
		
		getMyImage(ImageName.IMG_ROLE_JI_HUACHUAN0);
		getMyImage(ImageName.IMG_ROLE_JI_HUACHUAN1);
		getMyImage(ImageName.IMG_ROLE_JI_HUACHUAN2);
		getMyImage(ImageName.IMG_ROLE_JI_HUACHUAN3);
		getMyImage(ImageName.IMG_ROLE_JI_HUACHUAN4);
		getMyImage(ImageName.IMG_ROLE_JI_HUACHUAN5);
		getMyImage(ImageName.IMG_ROLE_CHU_FLY0);
		getMyImage(ImageName.IMG_ROLE_CHU_FLY1);
		getMyImage(ImageName.IMG_ROLE_CHU_FLY2);
		getMyImage(ImageName.IMG_ROLE_CHU_FLY3);
		
		getMyImage(ImageName.IMG_MOTO_SHATAN_RUN0);
		getMyImage(ImageName.IMG_MOTO_SHATAN_RUN1);
		getMyImage(ImageName.IMG_MOTO_SHATAN_RUN2);
		getMyImage(ImageName.IMG_MOTO_SHATAN_RUN3);
		getMyImage(ImageName.IMG_MOTO_SHATAN_JUMP0);
		getMyImage(ImageName.IMG_MOTO_SHATAN_JUMP1);
		getMyImage(ImageName.IMG_MOTO_SHATAN_JUMP2);
		getMyImage(ImageName.IMG_MOTO_SHATAN_JUMP3);
		
		// enterPlayer runs before setShip and setFly, which act on huoji and chushi, so the player
		// is entered before those modes are set.
		enterPlayer();
		huoji.setShip();
		chushi.setFly();
	}
	
	private void loadMission16() {
		clearAll();
		initUI();
		getMyImage(ImageName.IMG_BG_MISSION15_BG);
		
		getMyImage(ImageName.IMG_ROLE_JI_HUACHUAN0);
		getMyImage(ImageName.IMG_ROLE_JI_HUACHUAN1);
		getMyImage(ImageName.IMG_ROLE_JI_HUACHUAN2);
		getMyImage(ImageName.IMG_ROLE_JI_HUACHUAN3);
		getMyImage(ImageName.IMG_ROLE_JI_HUACHUAN4);
		getMyImage(ImageName.IMG_ROLE_JI_HUACHUAN5);
		getMyImage(ImageName.IMG_ROLE_CHU_FLY0);
		getMyImage(ImageName.IMG_ROLE_CHU_FLY1);
		getMyImage(ImageName.IMG_ROLE_CHU_FLY2);
		getMyImage(ImageName.IMG_ROLE_CHU_FLY3);
		
		enterPlayer();
		huoji.setShip();
		chushi.setFly();
	}
	
	private void loadMission9() {

		clearAll();
		initUI();
		getMyImage(ImageName.IMG_BG_MISSION5_BG);
		getMyImage(ImageName.IMG_BG_HONGQIANG);
		getMyImage(ImageName.IMG_BG_HUATAN);
		getMyImage(ImageName.IMG_BG_DIANXIANGANG);
		getMyImage(ImageName.IMG_BG_FANGZI);
		getMyImage(ImageName.IMG_BG_LAJITONG);
		getMyImage(ImageName.IMG_BG_DIANHUATING);
		getMyImage(ImageName.IMG_BG_SHAOJIGONG);

		// These four load again images already requested above; only IMG_BG_FANGZHUANGQIANG is
		// new.
		getMyImage(ImageName.IMG_BG_MISSION5_BG);
		getMyImage(ImageName.IMG_BG_DIANXIANGANG);
		getMyImage(ImageName.IMG_BG_DIANHUATING);
		getMyImage(ImageName.IMG_BG_FANGZHUANGQIANG);
		
		enterPlayer();
		initRoleNormalImg();
	}

	private void loadMission18() {
		clearAll();
		initUI();
		getMyImage(ImageName.IMG_BG_MISSION15_BG);
		getMyImage(ImageName.IMG_BG_MISSION15_BG1);
		getMyImage(ImageName.IMG_BG_MAN);
		getMyImage(ImageName.IMG_BG_WOMAN);
		getMyImage(ImageName.IMG_BG_YESHU);
		getMyImage(ImageName.IMG_BG_YIZI);
		getMyImage(ImageName.IMG_BG_CAOPENG);
		getMyImage(ImageName.IMG_BG_LANFANCHUAN);
		getMyImage(ImageName.IMG_BG_LUNTAI);
		getMyImage(ImageName.IMG_BG_DASHUIKEN);
		getMyImage(ImageName.IMG_BG_ZHONGSHUIKEN);
		getMyImage(ImageName.IMG_BG_XIAOSHUIKEN);
		getMyImage(ImageName.IMG_BG_SHUITAN);
		
		
		enterPlayer();
		// Sets the moto mode directly instead of calling initRoleNormalImg, and loads none of the
		// moto images that loadMission19 requests.
		huoji.setMoto();
	}

	private void loadMission17() {
		clearAll();
		initUI();
		getMyImage(ImageName.IMG_BG_MISSION15_BG);
		getMyImage(ImageName.IMG_BG_MISSION15_BG1);
		getMyImage(ImageName.IMG_BG_MAN);
		getMyImage(ImageName.IMG_BG_WOMAN);
		getMyImage(ImageName.IMG_BG_YESHU);
		getMyImage(ImageName.IMG_BG_YIZI);
		getMyImage(ImageName.IMG_BG_CAOPENG);
		getMyImage(ImageName.IMG_BG_LANFANCHUAN);
		getMyImage(ImageName.IMG_BG_LUNTAI);
		getMyImage(ImageName.IMG_BG_DASHUIKEN);
		getMyImage(ImageName.IMG_BG_ZHONGSHUIKEN);
		getMyImage(ImageName.IMG_BG_XIAOSHUIKEN);
		getMyImage(ImageName.IMG_BG_SHUITAN);
		
		
		enterPlayer();
		initRoleNormalImg();
	}
	
	private void loadMission15() {
		clearAll();
		initUI();
		getMyImage(ImageName.IMG_BG_MISSION15_BG);
		getMyImage(ImageName.IMG_BG_MISSION15_BG1);
		getMyImage(ImageName.IMG_BG_MAN);
		getMyImage(ImageName.IMG_BG_WOMAN);
		getMyImage(ImageName.IMG_BG_YESHU);
		getMyImage(ImageName.IMG_BG_YIZI);
		getMyImage(ImageName.IMG_BG_CAOPENG);
		getMyImage(ImageName.IMG_BG_LANFANCHUAN);
		getMyImage(ImageName.IMG_BG_LUNTAI);
		
		
		enterPlayer();
		initRoleNormalImg();
	}
	
}
