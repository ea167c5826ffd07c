/*
 * Drives one running role: run() is called once per game tick, updates timers that run in every
 * state, and then dispatches on the inherited state field to a handler. drawHuoji(layer) reads the
 * same state to queue frames through addImage. Handlers and drawing share a single aniFrame index
 * into per-state frame tables. In moto mode (STPlay.useMoto() or the static isMoto) the
 * motoRunImg/motoJumpImg rows picked by STPlay's use* flags replace the on-foot tables. The wudi,
 * fast-run, slowdown and xijin effects are tick countdowns, and the last three rewrite maxSpeed
 * and speed. eatAdo and the hit* methods react to touched adornments, take hp from STPlay three
 * points at a time, and end play through STPlay.setGameOver.
 */
package st;

import com.wt.huoji_shunzhuo.uc.R;

import java.io.IOException;
import java.util.Vector;

import wt.ImageName;
import wt.Role;

/*
 * 火鸡
 * */

public class Huoji extends Role {
    /**
     * Static, so every Huoji shares it and it keeps its value between instances; in this class
     * only setMoto writes it and nothing clears it. When it is true while STPlay.useMoto() is
     * false, the on-foot drawing path swaps in the shatanMoto frame tables, and hitCaidao and
     * dieMod0 treat the role as being in moto mode.
     */
    public static boolean isMoto;

    /**
     * Half of maxSpeed as set in the constructor. The TYPE_BUSHUJIA pickup makes it the cap, and
     * hitShui writes it straight into speed on each tick of contact.
     */
    private float slowSpeed;

    public static final float SPEED = scaleSzieX(15);
    /**
     * Negative because a negative gravityUD moves the role up: runFlyUP and runFlyUpDouble switch
     * to falling on the first tick gravityUD is positive. jumpDouble writes this value straight
     * into gravityUD.
     */
    public static final float JUMP_POWER_UP = -scaleSzieY(15);
    /**
     * Tick divisor for the foot run and huitou animation: 1 advances a frame every tick and 2
     * every other tick. TYPE_BUSHUJIA sets 2 and runEatAod puts back 1 when the slowdown ends. It
     * is used as a modulus, so it must never be 0.
     */
    private int runFrame = 1;

    /**
     * These three durations count calls to run(): fast run, wudi and slowdown in that order. The
     * xijin overlay uses a literal 160 in setXijin instead.
     */
    public static final int RUN_TIME = 300;
    public static final int WUDI_TIME = 600;
    public static final int SLOW_SPEED_TIME = 100;

    /**
     * Nine-frame foot run cycle; runRun wraps aniFrame with this length and rolls the huitou
     * chance when the frame reaches index 8.
     */
    private int[] runImg = {ImageName.IMG_ROLE_JI_PAO0,
                    ImageName.IMG_ROLE_JI_PAO1,
                    ImageName.IMG_ROLE_JI_PAO2,
                    ImageName.IMG_ROLE_JI_PAO3,
                    ImageName.IMG_ROLE_JI_PAO4,
                    ImageName.IMG_ROLE_JI_PAO5,
                    ImageName.IMG_ROLE_JI_PAO6,
                    ImageName.IMG_ROLE_JI_PAO7,
                    ImageName.IMG_ROLE_JI_PAO8};

    /**
     * Same length as runImg. That matters because runHuitou tests aniFrame against runImg.length
     * while drawHuoji indexes this table with it.
     */
    private int[] huitouImg = {ImageName.IMG_ROLE_JI_HUITOU0,
                    ImageName.IMG_ROLE_JI_HUITOU1,
                    ImageName.IMG_ROLE_JI_HUITOU2,
                    ImageName.IMG_ROLE_JI_HUITOU3,
                    ImageName.IMG_ROLE_JI_HUITOU4,
                    ImageName.IMG_ROLE_JI_HUITOU5,
                    ImageName.IMG_ROLE_JI_HUITOU6,
                    ImageName.IMG_ROLE_JI_HUITOU7,
                    ImageName.IMG_ROLE_JI_HUITOU8};

    /**
     * Frame 0 repeats as the last entry, so the take-off plays 0,1,0. runJump and runJumpDouble
     * launch once aniFrame passes index 2.
     */
    private int[] jumpImg = {ImageName.IMG_ROLE_JI_JUMP0,
                    ImageName.IMG_ROLE_JI_JUMP1,
                    ImageName.IMG_ROLE_JI_JUMP0};

    /**
     * Played once by runDao at one frame per three ticks, then held: STATE_DAO_WAIT draws the last
     * entry, and passing it sets isDaoDown so the fall begins.
     */
    private int[] daoImg = {ImageName.IMG_ROLE_JI_DAO0,
                    ImageName.IMG_ROLE_JI_DAO1,
                    ImageName.IMG_ROLE_JI_DAO2,
                    ImageName.IMG_ROLE_JI_DAO3,
                    ImageName.IMG_ROLE_JI_DAO4,
                    ImageName.IMG_ROLE_JI_DAO5};

    /**
     * runHitGai plays these six frames once at one per three ticks and then returns to STATE_RUN,
     * about 18 ticks from frame 0.
     */
    private int[] hitGaiImg = {ImageName.IMG_ROLE_JI_CAI0,
                    ImageName.IMG_ROLE_JI_CAI1,
                    ImageName.IMG_ROLE_JI_CAI2,
                    ImageName.IMG_ROLE_JI_CAI3,
                    ImageName.IMG_ROLE_JI_CAI4,
                    ImageName.IMG_ROLE_JI_CAI5};

    /**
     * Eleven frames advanced every tick by runFastRun while fastRunTimer is positive. In most
     * states they are drawn one body width behind x.
     */
    private int[] fireImg = {ImageName.IMG_ROLE_JI_FIRE0,
                    ImageName.IMG_ROLE_JI_FIRE1,
                    ImageName.IMG_ROLE_JI_FIRE2,
                    ImageName.IMG_ROLE_JI_FIRE3,
                    ImageName.IMG_ROLE_JI_FIRE4,
                    ImageName.IMG_ROLE_JI_FIRE5,
                    ImageName.IMG_ROLE_JI_FIRE6,
                    ImageName.IMG_ROLE_JI_FIRE7,
                    ImageName.IMG_ROLE_JI_FIRE8,
                    ImageName.IMG_ROLE_JI_FIRE9,
                    ImageName.IMG_ROLE_JI_FIRE10};

    /**
     * Advanced one frame per tick by runEatAod while slowSpeedTimer is positive; drawLiuhan tiles
     * the current frame three times.
     */
    private int[] liuhanImg = {ImageName.IMG_ROLEEFFECT_SPEEDSLOW0,
                    ImageName.IMG_ROLEEFFECT_SPEEDSLOW1,
                    ImageName.IMG_ROLEEFFECT_SPEEDSLOW2,
                    ImageName.IMG_ROLEEFFECT_SPEEDSLOW3,
                    ImageName.IMG_ROLEEFFECT_SPEEDSLOW4,
                    ImageName.IMG_ROLEEFFECT_SPEEDSLOW5,
                    ImageName.IMG_ROLEEFFECT_SPEEDSLOW6,
                    ImageName.IMG_ROLEEFFECT_SPEEDSLOW7};

    /**
     * The entries run 0,1,2,1,0, so stepping with a plain modulus gives a there-and-back sequence
     * without a reverse counter.
     */
    private int[] xijinImg = {ImageName.IMG_EFFECT_XIJIN0,
                    ImageName.IMG_EFFECT_XIJIN1,
                    ImageName.IMG_EFFECT_XIJIN2,
                    ImageName.IMG_EFFECT_XIJIN1,
                    ImageName.IMG_EFFECT_XIJIN0};

    /**
     * Played once by runCarDie, which nulls the role and ends the game after the fourth frame.
     */
    private int[] roleCarBoom = {ImageName.IMG_ROLE_CAR_BOOM0,
                    ImageName.IMG_ROLE_CAR_BOOM1,
                    ImageName.IMG_ROLE_CAR_BOOM2,
                    ImageName.IMG_ROLE_CAR_BOOM3};

    /**
     * Cycled every other tick by runShip; setShip sizes the role from entry 0.
     */
    private int[] shipImg = {ImageName.IMG_ROLE_JI_HUACHUAN0,
                    ImageName.IMG_ROLE_JI_HUACHUAN1,
                    ImageName.IMG_ROLE_JI_HUACHUAN2,
                    ImageName.IMG_ROLE_JI_HUACHUAN3,
                    ImageName.IMG_ROLE_JI_HUACHUAN4,
                    ImageName.IMG_ROLE_JI_HUACHUAN5};

    /**
     * This table and shatanMotoJumpImg replace the run and jump frames in the on-foot drawing path
     * whenever isMoto is set.
     */
    private int[] shatanMotoRunImg = {ImageName.IMG_MOTO_SHATAN_RUN0,
                    ImageName.IMG_MOTO_SHATAN_RUN1,
                    ImageName.IMG_MOTO_SHATAN_RUN2,
                    ImageName.IMG_MOTO_SHATAN_RUN3};

    private int[] shatanMotoJumpImg = {ImageName.IMG_MOTO_SHATAN_JUMP0,
                    ImageName.IMG_MOTO_SHATAN_JUMP1,
                    ImageName.IMG_MOTO_SHATAN_JUMP2,
                    ImageName.IMG_MOTO_SHATAN_JUMP3};

    /**
     * One row of four frames per moto choice. Each method that selects a row uses the same flag
     * chain: useDianlvMoto gives 0, useHaleiMoto 1, useNormalMoto 2, useShatanMoto 3, useYueyeMoto
     * 4 and useHuojian 5. The first flag equal to 1 wins, and row 0 is used when none is set.
     */
    private int[][] motoRunImg = {/*电驴*/
                    {ImageName.IMG_MOTO_DIANLV_RUN0,
                     ImageName.IMG_MOTO_DIANLV_RUN1,
                     ImageName.IMG_MOTO_DIANLV_RUN2,
                     ImageName.IMG_MOTO_DIANLV_RUN3},
                    /*重机*/
                    {ImageName.IMG_MOTO_HALEI_RUN0,
                     ImageName.IMG_MOTO_HALEI_RUN1,
                     ImageName.IMG_MOTO_HALEI_RUN2,
                     ImageName.IMG_MOTO_HALEI_RUN3},
                    /*普通车*/
                    {ImageName.IMG_MOTO_NORMAL_RUN0,
                     ImageName.IMG_MOTO_NORMAL_RUN1,
                     ImageName.IMG_MOTO_NORMAL_RUN2,
                     ImageName.IMG_MOTO_NORMAL_RUN3},
                    /*沙滩车*/
                    {ImageName.IMG_MOTO_SHATAN_RUN0,
                     ImageName.IMG_MOTO_SHATAN_RUN1,
                     ImageName.IMG_MOTO_SHATAN_RUN2,
                     ImageName.IMG_MOTO_SHATAN_RUN3},
                    /*月野车*/
                    {ImageName.IMG_MOTO_YUEYE_RUN0,
                     ImageName.IMG_MOTO_YUEYE_RUN1,
                     ImageName.IMG_MOTO_YUEYE_RUN2,
                     ImageName.IMG_MOTO_YUEYE_RUN3},
                    /*火箭*/
                    {ImageName.IMG_HUOJIAN0,
                     ImageName.IMG_HUOJIAN1,
                     ImageName.IMG_HUOJIAN2,
                     ImageName.IMG_HUOJIAN3}
    };
    /**
     * Rows line up with motoRunImg. drawMotoFly only ever shows the last entry of the selected
     * row, and row 5 holds the same images as its run row.
     */
    private int[][] motoJumpImg = {/*电驴*/
                    {ImageName.IMG_MOTO_DIANLV_JUMP0,
                     ImageName.IMG_MOTO_DIANLV_JUMP1,
                     ImageName.IMG_MOTO_DIANLV_JUMP2,
                     ImageName.IMG_MOTO_DIANLV_JUMP3},
                    /*重机*/
                    {ImageName.IMG_MOTO_HALEI_JUMP0,
                     ImageName.IMG_MOTO_HALEI_JUMP1,
                     ImageName.IMG_MOTO_HALEI_JUMP2,
                     ImageName.IMG_MOTO_HALEI_JUMP3},
                    /*普通车*/
                    {ImageName.IMG_MOTO_NORMAL_JUMP0,
                     ImageName.IMG_MOTO_NORMAL_JUMP1,
                     ImageName.IMG_MOTO_NORMAL_JUMP2,
                     ImageName.IMG_MOTO_NORMAL_JUMP3},
                    /*沙滩车*/
                    {ImageName.IMG_MOTO_SHATAN_JUMP0,
                     ImageName.IMG_MOTO_SHATAN_JUMP1,
                     ImageName.IMG_MOTO_SHATAN_JUMP2,
                     ImageName.IMG_MOTO_SHATAN_JUMP3},
                    /*月野车*/
                    {ImageName.IMG_MOTO_YUEYE_JUMP0,
                     ImageName.IMG_MOTO_YUEYE_JUMP1,
                     ImageName.IMG_MOTO_YUEYE_JUMP2,
                     ImageName.IMG_MOTO_YUEYE_JUMP3},
                    /*火箭*/
                    {ImageName.IMG_HUOJIAN0,
                     ImageName.IMG_HUOJIAN1,
                     ImageName.IMG_HUOJIAN2,
                     ImageName.IMG_HUOJIAN3}
    };

    /**
     * Cycled every other tick by runCar in STATE_CAR; setCar takes w and h from entry 0.
     */
    private int[] carImg = {ImageName.IMG_ROLE_JI_CAR0,
                    ImageName.IMG_ROLE_JI_CAR1,
                    ImageName.IMG_ROLE_JI_CAR2,
                    ImageName.IMG_ROLE_JI_CAR3};

    /**
     * Advanced each tick by runFastRun. drawFastRunYan draws these frames in every state except
     * STATE_SHIP.
     */
    private int[] luntaiYanImg = {ImageName.IMG_LUNTAI_YAN0,
                    ImageName.IMG_LUNTAI_YAN1,
                    ImageName.IMG_LUNTAI_YAN2,
                    ImageName.IMG_LUNTAI_YAN3};

    private int[] wudiImg = {ImageName.IMG_WUDI0,
                    ImageName.IMG_WUDI1,
                    ImageName.IMG_WUDI2};

    /**
     * Advanced every other tick by runShadow in every state, so all shadows drawn in a tick share
     * one frame.
     */
    private int[] shadowImg = {ImageName.IMG_SHADOW0,
                    ImageName.IMG_SHADOW1,
                    ImageName.IMG_SHADOW2,
                    ImageName.IMG_SHADOW3,
                    ImageName.IMG_SHADOW4};

    /**
     * Same entries as jumpImg. runJumpDown steps through them one per tick before the landing.
     */
    private int[] jumpDownImg = {ImageName.IMG_ROLE_JI_JUMP0,
                    ImageName.IMG_ROLE_JI_JUMP1,
                    ImageName.IMG_ROLE_JI_JUMP0};

    /**
     * Counts completed nine-frame cycles in STATE_HUITOU. runHuitou returns to running after the
     * fifth cycle and sets it back to 0.
     */
    private int huitouIndex;
    /**
     * Ticks spent in STATE_HITGUNTONG; the 51st tick returns to running and resets it.
     */
    private int hitGuntongTimer;
    private int liuhanFrame;
    private int shuihuaFrame;
    /**
     * Remaining slowdown ticks. TYPE_BUSHUJIA sets it to SLOW_SPEED_TIME, and while it is positive
     * drawHuoji adds the liuhan overlay.
     */
    private int slowSpeedTimer;
    /**
     * Ticks spent in STATE_DAO_WAIT. daoWait leaves the state on the 31st tick and resets the
     * counter.
     */
    private int daoWaitTimer;
    /**
     * Set when the dao animation passes its last frame. From then on runDao applies gravity
     * instead of animating, and a landing clears it.
     */
    private boolean isDaoDown;
    private int daoWudiTimer;
    /**
     * Remaining wudi ticks. Every hit that wudi absorbs sets it straight to 0, so one absorbed hit
     * ends the whole remaining period.
     */
    private int wudiTimer;
    private int shadowFrame;
    private int luntaiYanFrame;
    private int wudiFrame;
    /**
     * While this is above 0, hitCaidao sends every call to the shanbi branch. hitCaidao sets it to
     * 60 in moto mode and 80 on foot, and runWudi counts it down by one per tick.
     */
    private int shansuoTimer;
    /**
     * Remaining xijin overlay ticks. setXijin sets 160, and in this class only runXijin counts it
     * down; run() does not call runXijin.
     */
    private int xijinTimer;
    private int xijinFrame;

    private int fireFrame;
    /**
     * Static and starts at -1; calcHP sets it to 0 when a loss of hp ends the game.
     */
    public static int dieIndex = -1;

    /**
     * Percent threshold for starting a huitou. runRun raises it by one for each run cycle that
     * ends without one and sets it back to 0 when one starts.
     */
    private int huitouRate;


    /**
     * Derives three speed caps from one base. With a scaled SPEED of 15 and no huojian,
     * doubleSpeed is 24 and slowSpeed is 7.5. With STPlay.useHuojian == 1 the base becomes 20,
     * giving 32 and 10. The flag is read only here, so it must be set before construction.
     */
    public Huoji(Vector<MyAdornment> vecAdornments) {
        super(getMyImage(ImageName.IMG_ROLE_JI_PAO0),
                scaleSzieX(27), scaleSzieX(7));
        // Stores the caller's vector itself, so adornments the caller adds later are visible
        // through this field.
        this.vecAdornments = vecAdornments;
        jumpPower = JUMP_POWER_UP;
        maxSpeed = SPEED;
        if (STPlay.useHuojian == 1) {
            maxSpeed += scaleSzieX(5);
        }
        doubleSpeed = maxSpeed * 1.6f;
        normalSpeed = maxSpeed;
        slowSpeed = maxSpeed * 0.5f;
    }

    /**
     * Requests through getMyImage every frame the current mode needs before play starts. In moto
     * mode the flags are tested in the order dianlv, halei, huojian, normal, shatan, yueye, and
     * only the first match is requested; this order differs from the row-selection chain. The
     * on-foot branch covers the huitou, run, jump, fly, cai and jump-dust frames and dao frames 0
     * to 2.
     */
    public void initImage() {
        if(STPlay.useMoto()) {
            if(STPlay.useDianlvMoto == 1) {
                getMyImage(ImageName.IMG_MOTO_DIANLV_RUN0);
                getMyImage(ImageName.IMG_MOTO_DIANLV_RUN1);
                getMyImage(ImageName.IMG_MOTO_DIANLV_RUN2);
                getMyImage(ImageName.IMG_MOTO_DIANLV_RUN3);
                getMyImage(ImageName.IMG_MOTO_DIANLV_JUMP0);
                getMyImage(ImageName.IMG_MOTO_DIANLV_JUMP1);
                getMyImage(ImageName.IMG_MOTO_DIANLV_JUMP2);
                getMyImage(ImageName.IMG_MOTO_DIANLV_JUMP3);

            } else if(STPlay.useHaleiMoto == 1) {
                getMyImage(ImageName.IMG_MOTO_HALEI_RUN0);
                getMyImage(ImageName.IMG_MOTO_HALEI_RUN1);
                getMyImage(ImageName.IMG_MOTO_HALEI_RUN2);
                getMyImage(ImageName.IMG_MOTO_HALEI_RUN3);
                getMyImage(ImageName.IMG_MOTO_HALEI_JUMP0);
                getMyImage(ImageName.IMG_MOTO_HALEI_JUMP1);
                getMyImage(ImageName.IMG_MOTO_HALEI_JUMP2);
                getMyImage(ImageName.IMG_MOTO_HALEI_JUMP3);

            } else if(STPlay.useHuojian == 1) {
                getMyImage(ImageName.IMG_HUOJIAN0);
                getMyImage(ImageName.IMG_HUOJIAN1);
                getMyImage(ImageName.IMG_HUOJIAN2);
                getMyImage(ImageName.IMG_HUOJIAN3);

            } else if(STPlay.useNormalMoto == 1) {
                getMyImage(ImageName.IMG_MOTO_NORMAL_RUN0);
                getMyImage(ImageName.IMG_MOTO_NORMAL_RUN1);
                getMyImage(ImageName.IMG_MOTO_NORMAL_RUN2);
                getMyImage(ImageName.IMG_MOTO_NORMAL_RUN3);
                getMyImage(ImageName.IMG_MOTO_NORMAL_JUMP0);
                getMyImage(ImageName.IMG_MOTO_NORMAL_JUMP1);
                getMyImage(ImageName.IMG_MOTO_NORMAL_JUMP2);
                getMyImage(ImageName.IMG_MOTO_NORMAL_JUMP3);

            } else if(STPlay.useShatanMoto == 1) {
                getMyImage(ImageName.IMG_MOTO_SHATAN_RUN0);
                getMyImage(ImageName.IMG_MOTO_SHATAN_RUN1);
                getMyImage(ImageName.IMG_MOTO_SHATAN_RUN2);
                getMyImage(ImageName.IMG_MOTO_SHATAN_RUN3);
                getMyImage(ImageName.IMG_MOTO_SHATAN_JUMP0);
                getMyImage(ImageName.IMG_MOTO_SHATAN_JUMP1);
                getMyImage(ImageName.IMG_MOTO_SHATAN_JUMP2);
                getMyImage(ImageName.IMG_MOTO_SHATAN_JUMP3);

            } else if(STPlay.useYueyeMoto == 1) {
                getMyImage(ImageName.IMG_MOTO_YUEYE_RUN0);
                getMyImage(ImageName.IMG_MOTO_YUEYE_RUN1);
                getMyImage(ImageName.IMG_MOTO_YUEYE_RUN2);
                getMyImage(ImageName.IMG_MOTO_YUEYE_RUN3);
                getMyImage(ImageName.IMG_MOTO_YUEYE_JUMP0);
                getMyImage(ImageName.IMG_MOTO_YUEYE_JUMP1);
                getMyImage(ImageName.IMG_MOTO_YUEYE_JUMP2);
                getMyImage(ImageName.IMG_MOTO_YUEYE_JUMP3);
            }
        } else {
            getMyImage(ImageName.IMG_ROLE_JI_HUITOU0);
            getMyImage(ImageName.IMG_ROLE_JI_HUITOU1);
            getMyImage(ImageName.IMG_ROLE_JI_HUITOU2);
            getMyImage(ImageName.IMG_ROLE_JI_HUITOU3);
            getMyImage(ImageName.IMG_ROLE_JI_HUITOU4);
            getMyImage(ImageName.IMG_ROLE_JI_HUITOU5);
            getMyImage(ImageName.IMG_ROLE_JI_HUITOU6);
            getMyImage(ImageName.IMG_ROLE_JI_HUITOU7);
            getMyImage(ImageName.IMG_ROLE_JI_HUITOU8);

            getMyImage(ImageName.IMG_ROLE_JI_PAO0);
            getMyImage(ImageName.IMG_ROLE_JI_PAO1);
            getMyImage(ImageName.IMG_ROLE_JI_PAO2);
            getMyImage(ImageName.IMG_ROLE_JI_PAO3);
            getMyImage(ImageName.IMG_ROLE_JI_PAO4);
            getMyImage(ImageName.IMG_ROLE_JI_PAO5);
            getMyImage(ImageName.IMG_ROLE_JI_PAO6);
            getMyImage(ImageName.IMG_ROLE_JI_PAO7);
            getMyImage(ImageName.IMG_ROLE_JI_PAO8);

            getMyImage(ImageName.IMG_ROLE_JI_JUMP0);
            getMyImage(ImageName.IMG_ROLE_JI_JUMP1);
            getMyImage(ImageName.IMG_ROLE_JI_FLY);
            getMyImage(ImageName.IMG_ROLE_JI_FLYDOWN);
            getMyImage(ImageName.IMG_ROLE_JI_YABIAN);

            getMyImage(ImageName.IMG_ROLE_JI_CAI0);
            getMyImage(ImageName.IMG_ROLE_JI_CAI1);
            getMyImage(ImageName.IMG_ROLE_JI_CAI2);
            getMyImage(ImageName.IMG_ROLE_JI_CAI3);
            getMyImage(ImageName.IMG_ROLE_JI_CAI4);
            getMyImage(ImageName.IMG_ROLE_JI_CAI5);

            getMyImage(ImageName.IMG_ROLE_JI_DAO0);
            getMyImage(ImageName.IMG_ROLE_JI_DAO1);
            getMyImage(ImageName.IMG_ROLE_JI_DAO2);

            getMyImage(ImageName.IMG_YAN_JUMPUP0);
            getMyImage(ImageName.IMG_YAN_JUMPUP1);
            getMyImage(ImageName.IMG_YAN_JUMPUP2);
            getMyImage(ImageName.IMG_YAN_JUMPUP3);
            getMyImage(ImageName.IMG_YAN_JUMPDOWN0);
            getMyImage(ImageName.IMG_YAN_JUMPDOWN1);
            getMyImage(ImageName.IMG_YAN_JUMPDOWN2);
            getMyImage(ImageName.IMG_YAN_JUMPDOWN3);
        }
    }

    /**
     * Queues this tick's images. Moto mode hands everything to drawMoto. Otherwise the wudi
     * overlay goes 150 scaled units above y in STATE_SHIP and 70 in other states. A switch on
     * state then adds fire, shadow and body frames, and the liuhan and xijin overlays come last so
     * they sit above every state.
     */
    public void drawHuoji(int layer) {
        if(STPlay.useMoto()) {
            drawMoto(layer);

        } else {
            float tempY;
            switch (state) {
                case STATE_SHIP:
                    tempY = y - scaleSzieY(150);
                    break;

                default:
                    tempY = y - scaleSzieY(70);
                    break;
            }
            drawWudi(x + w / 2, tempY, layer);

            switch (state) {
                case STATE_RUN:
                    // While fast run is active, the fire frame sits one body width behind x and
                    // the luntaiYan frames are added; each moving state repeats this block.
                    if(fastRunTimer > 0) {
                        addImage(getMyImage(fireImg[fireFrame]),
                                x - w, y,
                                36,
                                0, layer);
                        drawFastRunYan(layer);
                    }
                    if(!isMoto) {
                        // While isTread is set the shadow goes on the landing line my instead of
                        // at y, so it stays under the role when it stands on a block.
                        drawShadow(x, isTread ? my : y, layer);
                        addImage(getMyImage(runImg[aniFrame]),
                                x, y,
                                36,
                                0, layer);

                    } else {
                        addImage(getMyImage(shatanMotoRunImg[aniFrame]),
                                x, y,
                                36,
                                0, layer);
                    }
                    break;

                case STATE_HUITOU:
                    if(fastRunTimer > 0) {
                        addImage(getMyImage(fireImg[fireFrame]),
                                x - w, y,
                                36,
                                0, layer);
                        drawFastRunYan(layer);
                    }
                    if(!isMoto) {
                        drawShadow(x, isTread ? my : y, layer);
                        addImage(getMyImage(huitouImg[aniFrame]),
                                x, y,
                                36,
                                0, layer);
                    }
                    break;

                case STATE_JUMPUP:
                    if(fastRunTimer > 0) {
                        addImage(getMyImage(fireImg[fireFrame]),
                                x - w, y,
                                36,
                                0, layer);
                        drawFastRunYan(layer);
                    }
                    if(!isMoto) {
                        drawShadow(x, y, layer);
                        addImage(getMyImage(jumpImg[aniFrame]),
                                x, y,
                                36,
                                0, layer);

                    } else {
                        addImage(getMyImage(shatanMotoJumpImg[aniFrame]),
                                x, y,
                                36,
                                0, layer);
                    }
                    break;

                case STATE_FLYUP:
                case STATE_FLYUP_DOUBLE:
                case STATE_HITADO_FLYDOWM:
                case STATE_HITKENG:
                    if(fastRunTimer > 0) {
                        addImage(getMyImage(fireImg[fireFrame]),
                                x - w, y,
                                36,
                                0, layer);
                        drawFastRunYan(layer);
                    }
                    if(!isMoto) {
                        // Airborne states always put the shadow on my, so it stays on the landing
                        // line while y moves.
                        drawShadow(x, my, layer);
                        addImage(getMyImage(ImageName.IMG_ROLE_JI_FLY),
                                x, y,
                                36,
                                0, layer);
                    } else {
                        addImage(getMyImage(shatanMotoJumpImg[aniFrame]),
                                x, y,
                                36,
                                0, layer);
                    }
                    break;

                case STATE_FLYDOWN:
                case STATE_FLYDOWN_DOUBLE:
                    if(fastRunTimer > 0) {
                        addImage(getMyImage(fireImg[fireFrame]),
                                x - w, y,
                                36,
                                0, layer);
                        drawFastRunYan(layer);
                    }
                    if(!isMoto) {
                        drawShadow(x, my, layer);
                        drawJumpDown(layer);
                    } else {
                        addImage(getMyImage(shatanMotoJumpImg[aniFrame]),
                                x, y,
                                36,
                                0, layer);
                    }
                    break;

                case STATE_JUMPDOWN:
                    if(fastRunTimer > 0) {
                        addImage(getMyImage(fireImg[fireFrame]),
                                x - w, y,
                                36,
                                0, layer);
                        drawFastRunYan(layer);
                    }
                    if(!isMoto) {
                        drawShadow(x, y, layer);
                        drawJumpDown(layer);
                    } else {
                        addImage(getMyImage(shatanMotoRunImg[aniFrame]),
                                x, y,
                                36,
                                0, layer);
                    }
                    break;

                case STATE_JUMPUP_DOUBLE:
                    if(fastRunTimer > 0) {
                        addImage(getMyImage(fireImg[fireFrame]),
                                x - w, y,
                                36,
                                0, layer);
                        drawFastRunYan(layer);
                    }
                    if(!isMoto) {
                        drawShadow(x, my, layer);

                        addImage(getMyImage(jumpImg[aniFrame]),
                                x, y,
                                36,
                                0, layer);

                    } else {
                        addImage(getMyImage(shatanMotoJumpImg[aniFrame]),
                                x, y,
                                36,
                                0, layer);
                    }
                    break;

                case STATE_HITGUNTONG:
                    if(!isMoto) {
                        addImage(getMyImage(ImageName.IMG_ROLE_JI_YABIAN),
                                x, y,
                                36,
                                0, layer);
                    }
                    break;

                case STATE_CAR:
                    if(fastRunTimer > 0) {
                        // The car gets two fire images: the second is 10 scaled units further back
                        // and 10 higher than the first.
                        addImage(getMyImage(fireImg[fireFrame]),
                                x - w / 3, y + scaleSzieY(5),
                                36,
                                0, layer);
                        addImage(getMyImage(fireImg[fireFrame]),
                                x - w / 3 - scaleSzieX(10), y - scaleSzieY(10),
                                36,
                                0, layer);
                        drawFastRunYan(layer);
                    }
                    drawCar(layer);
                    break;

                case STATE_DAO:
                    if(!isMoto) {
                        addImage(getMyImage(daoImg[aniFrame]),
                                x, y,
                                36,
                                0, layer);
                    } else {
                        addImage(getMyImage(shatanMotoRunImg[aniFrame]),
                                x, y,
                                36,
                                0, layer);
                    }
                    break;

                case STATE_DAO_WAIT:
                    if(!isMoto) {
                        // Holds the last dao frame for the whole wait and ignores aniFrame.
                        addImage(getMyImage(daoImg[daoImg.length - 1]),
                                x, y,
                                36,
                                0, layer);
                    } else {
                        addImage(getMyImage(shatanMotoRunImg[aniFrame]),
                                x, y,
                                36,
                                0, layer);
                    }
                    break;

                case STATE_SHIP:
                    drawShip(layer);
                    break;

                case STATE_DIE:
                    addImage(getMyImage(daoImg[aniFrame]),
                            x, y,
                            36,
                            0, layer);
                    break;

                case STATE_HITGAIZI:
                    addImage(getMyImage(hitGaiImg[aniFrame]),
                            x, y,
                            36,
                            0, layer);
                    break;

                case STATE_CAR_DIE:
                    // Drawn at the SCREEN_WIDTH_H and SCREEN_HEIGHT_H constants, not at the role's
                    // position.
                    addImage(getMyImage(roleCarBoom[aniFrame]),
                            SCREEN_WIDTH_H, SCREEN_HEIGHT_H,
                            3,
                            0, layer);
                    break;
            }

            if(slowSpeedTimer > 0) {
                drawLiuhan(layer);
            }

            if(xijinTimer > 0) {
                addImage(getMyImage(xijinImg[xijinFrame]),
                        x + w / 2, y - scaleSzieY(70),
                        3,
                        0, layer);
            }
        }
    }

    /**
     * Moto-mode counterpart of drawHuoji. It uses the same wudi height rule and fire image but
     * adds no luntaiYan frames and no liuhan overlay, and it takes the body from drawMotoRun or
     * drawMotoFly. With any of the five moto flags, wudi sits at x + w - w/3 and xijin at x + w/2.
     * Otherwise both sit at x + 2w - w/3; with w = 90 that is x + 60 and x + 45 against x + 150.
     */
    private void drawMoto(int layer) {
        float tempY;
        switch (state) {
            case STATE_SHIP:
                tempY = y - scaleSzieY(150);
                break;

            default:
                tempY = y - scaleSzieY(70);
                break;
        }

        float wudiTempX;
        float xijinTempX;
        if(STPlay.useDianlvMoto == 1 || STPlay.useHaleiMoto == 1 || STPlay.useNormalMoto == 1
                     || STPlay.useShatanMoto == 1 || STPlay.useYueyeMoto == 1) {
            wudiTempX = x + w - w / 3;
            xijinTempX = x + w / 2;

        } else {
            wudiTempX = x + w * 2 - w / 3;
            xijinTempX = x + w * 2 - w / 3;
        }
        drawWudi(wudiTempX, tempY, layer);

        switch (state) {
            case STATE_RUN:
                if(fastRunTimer > 0) {
                    addImage(getMyImage(fireImg[fireFrame]),
                            x - w, y,
                            36,
                            0, layer);
                }
                drawMotoRun(layer);
                break;

            case STATE_HUITOU:
                if(fastRunTimer > 0) {
                    addImage(getMyImage(fireImg[fireFrame]),
                            x - w, y,
                            36,
                            0, layer);
                }
                drawMotoRun(layer);
                break;

            case STATE_JUMPUP:
                if(fastRunTimer > 0) {
                    addImage(getMyImage(fireImg[fireFrame]),
                            x - w, y,
                            36,
                            0, layer);
                }
                drawMotoRun(layer);
                break;

            case STATE_FLYUP:
            case STATE_FLYUP_DOUBLE:
            case STATE_HITADO_FLYDOWM:
            case STATE_HITKENG:
                if(fastRunTimer > 0) {
                    addImage(getMyImage(fireImg[fireFrame]),
                            x - w, y,
                            36,
                            0, layer);
                }
                drawMotoFly(layer);
                break;

            case STATE_FLYDOWN:
            case STATE_FLYDOWN_DOUBLE:
                if(fastRunTimer > 0) {
                    addImage(getMyImage(fireImg[fireFrame]),
                            x - w, y,
                            36,
                            0, layer);
                }
                drawMotoFly(layer);
                break;

            case STATE_JUMPDOWN:
                if(fastRunTimer > 0) {
                    addImage(getMyImage(fireImg[fireFrame]),
                            x - w, y,
                            36,
                            0, layer);
                }
                drawMotoRun(layer);
                break;

            case STATE_JUMPUP_DOUBLE:
                if(fastRunTimer > 0) {
                    addImage(getMyImage(fireImg[fireFrame]),
                            x - w, y,
                            36,
                            0, layer);
                }
                drawMotoRun(layer);
                break;

            case STATE_HITGUNTONG:
                drawMotoRun(layer);
                break;

            case STATE_CAR:
                if(fastRunTimer > 0) {
                    addImage(getMyImage(fireImg[fireFrame]),
                            x - w / 3, y + scaleSzieY(5),
                            36,
                            0, layer);
                    addImage(getMyImage(fireImg[fireFrame]),
                            x - w / 3 - scaleSzieX(10), y - scaleSzieY(10),
                            36,
                            0, layer);
                }
                drawCar(layer);
                break;

            case STATE_HITGAIZI:
                drawMotoRun(layer);
                break;

            case STATE_SHIP:
                drawShip(layer);
                break;

            case STATE_CAR_DIE:
                addImage(getMyImage(roleCarBoom[aniFrame]),
                        SCREEN_WIDTH_H, SCREEN_HEIGHT_H,
                        3,
                        0, layer);
                break;
        }
        if(xijinTimer > 0) {
            addImage(getMyImage(xijinImg[xijinFrame]), xijinTempX, y - scaleSzieY(70),
                    3,
                    0, layer);
        }
    }

    /**
     * Draws the last jump frame of the selected row and puts shadows on my. The flag chain gives
     * the same answer on every pass, so the loop only finds the matching i, draws, and breaks.
     * Rows 0 to 4 get two shadows at per-row offsets from x, and row 5 gets one shadow at x.
     */
    private void drawMotoFly(int layer) {
        for (int i = 0; i < motoJumpImg.length; i++) {
            int tempSelectMoto = 0;
            if(STPlay.useDianlvMoto == 1) { //电驴
                tempSelectMoto = 0;
            } else if(STPlay.useHaleiMoto == 1) {//重机
                tempSelectMoto = 1;
            } else if(STPlay.useNormalMoto == 1) {//普通车
                tempSelectMoto = 2;
            } else if(STPlay.useShatanMoto == 1) { //沙滩车
                tempSelectMoto = 3;
            } else if(STPlay.useYueyeMoto == 1) { //月野车
                tempSelectMoto = 4;
            } else if(STPlay.useHuojian == 1) { //火箭
                tempSelectMoto = 5;
            }

            if(tempSelectMoto == i) {
                addImage(getMyImage(motoJumpImg[i][motoJumpImg[i].length - 1]),
                        x , y,
                        36,
                        0, layer);
                switch (tempSelectMoto) {
                    case 0:
                        drawShadow(x - scaleSzieX(5), my, layer);
                        drawShadow(x + scaleSzieX(90), my, layer);
                        break;

                    case 1:
                        drawShadow(x - scaleSzieX(25), my, layer);
                        drawShadow(x + scaleSzieX(130), my, layer);
                        break;
                    case 2:
                        drawShadow(x - scaleSzieX(25), my, layer);
                        drawShadow(x + scaleSzieX(100), my, layer);
                        break;
                    case 3:
                        drawShadow(x - scaleSzieX(25), my, layer);
                        drawShadow(x + scaleSzieX(90), my, layer);
                        break;
                    case 4:
                        drawShadow(x - scaleSzieX(25), my, layer);
                        drawShadow(x + scaleSzieX(100), my, layer);
                        break;

                    case 5:
                        //火箭
                        drawShadow(x, my, layer);
                        break;
                }
                break;
            }
        }
    }

    /**
     * Tiles the current liuhan frame three times rightward from x, stepping by that frame's own
     * width, at y - h.
     */
    private void drawLiuhan(int layer) {
        for (int i = 0; i < 3; i++) {
            addImage(getMyImage(liuhanImg[liuhanFrame]),
                    x + getMyImage(liuhanImg[liuhanFrame]).getWidth() * i, y - h,
                    17,
                    0, layer);
        }
    }


    private void drawShip(int layer) {
        addImage(getMyImage(shipImg[aniFrame]),
                x, y,
                36,
                0, layer);
    }

    /**
     * aniFrame is shared with states whose tables are longer, such as the nine-frame foot run, so
     * it is reset to 0 when it is past the selected row's last index; for example, 6 becomes 0 for
     * a four-frame row. Shadows go on my while isTread is set and on y otherwise, at the same
     * per-row offsets as drawMotoFly.
     */
    private void drawMotoRun(int layer) {
        //画车
        int tempSelectMoto = 0;
        if(STPlay.useDianlvMoto == 1) { //电驴
            tempSelectMoto = 0;
        } else if(STPlay.useHaleiMoto == 1) {//重机
            tempSelectMoto = 1;
        } else if(STPlay.useNormalMoto == 1) {//普通车
            tempSelectMoto = 2;
        } else if(STPlay.useShatanMoto == 1) { //沙滩车
            tempSelectMoto = 3;
        } else if(STPlay.useYueyeMoto == 1) { //月野车
            tempSelectMoto = 4;
        } else if(STPlay.useHuojian == 1) { //火箭
            tempSelectMoto = 5;
        }

        if(aniFrame > motoRunImg[tempSelectMoto].length - 1) {
            aniFrame = 0;
        }

        addImage(getMyImage(motoRunImg[tempSelectMoto][aniFrame]),
                x, y,
                36,
                0, layer);
        switch (tempSelectMoto) {
            case 0:
                drawShadow(x - scaleSzieX(5), isTread ? my : y, layer);
                drawShadow(x + scaleSzieX(90), isTread ? my : y, layer);
                break;

            case 1:
                drawShadow(x - scaleSzieX(25), isTread ? my : y, layer);
                drawShadow(x + scaleSzieX(130), isTread ? my : y, layer);
                break;
            case 2:
                drawShadow(x - scaleSzieX(25), isTread ? my : y, layer);
                drawShadow(x + scaleSzieX(100), isTread ? my : y, layer);
                break;

            case 3: //沙滩车
                drawShadow(x - scaleSzieX(25), isTread ? my : y, layer);
                drawShadow(x + scaleSzieX(90), isTread ? my : y, layer);
                break;

            case 4: //月野车
                drawShadow(x - scaleSzieX(25), isTread ? my : y, layer);
                drawShadow(x + scaleSzieX(100), isTread ? my : y, layer);
                break;

            case 5: //火箭
                drawShadow(x, isTread ? my : y, layer);
                break;
        }
    }

    /**
     * Adds two shadows 5 scaled units above y: one 20 units in from x and one 108 units in from
     * the right edge at x + w.
     */
    private void drawCar(int layer) {
        addImage(getMyImage(carImg[aniFrame]),
                x, y,
                36,
                0, layer);

        drawShadow(x + scaleSzieX(20), y - scaleSzieY(5), layer);
        drawShadow(x + w - scaleSzieX(108), y - scaleSzieY(5), layer);
    }

    private void drawFastRunYan(int layer) {
        switch (state) {
            case STATE_SHIP:
                break;
            default:
                addImage(getMyImage(luntaiYanImg[luntaiYanFrame]),
                        x - scaleSzieX(20), y + scaleSzieY(5),
                        36,
                        0, layer);
                break;
        }
    }

    /**
     * The parameters shadow the x and y fields, so the overlay goes wherever the caller computed,
     * not at the role.
     */
    private void drawWudi(float x, float y, int layer) {
        if(wudiTimer > 0) {
            addImage(getMyImage(wudiImg[wudiFrame]),
                    x, y,
                    3,
                    0, layer);
        }
    }

    /**
     * Adds the width of shadow frame 0 to x, so every frame in the cycle starts from the same
     * point even if the frame widths differ.
     */
    private void drawShadow(float x, float y, int layer) {
        addImage(getMyImage(shadowImg[shadowFrame]),
                getMyImage(shadowImg[0]).getWidth() + x, y,
                3,
                0, layer);
    }

    private void drawJumpDown(int layer) {
        if(!isMoto) {
            addImage(getMyImage(jumpDownImg[aniFrame]),
                    x, y,
                    36,
                    0, layer);
        } else {
            addImage(getMyImage(shatanMotoRunImg[aniFrame]),
                    x, y,
                    36,
                    0, layer);
        }
    }

    /**
     * Runs Role's control step, then adds the current speed to x once more. It returns true once x
     * has passed SCREEN_WIDTH.
     */
    public boolean isMoveRight() {
        controlMoveRight();

        x += speed;

        return x > SCREEN_WIDTH;
    }

    /**
     * Acts only after a win: the role is thrown upward with 1.5 times jumpPower, for example -22.5
     * for a power of -15, and runFlyUP then carries it through the arc.
     */
    @Override
    protected void moveRightHitAI() {
        if (isWin) {
            setState(STATE_FLYUP);
            gravityUD = jumpPower * 1.5f;
        }
    }


    /**
     * One tick. Role's update runs first, then the shadow, skill and slowdown timers, which run
     * whatever the state, then the state's own handler. STATE_DIE and STATE_NULL have no case
     * here.
     */
    @Override
    public void run() {
        super.run();

        runShadow();
        runSkill();
        runEatAod();

        switch (state) {
            case STATE_RUN:
                runRun();
                break;

            case STATE_HUITOU:
                runHuitou();
                break;

            case STATE_JUMPUP:
                runJump();
                break;

            case STATE_FLYUP:
                runFlyUP();
                break;

            case STATE_FLYDOWN:
            case STATE_FLYDOWN_DOUBLE:
                runFlyDown();
                break;

            case STATE_JUMPDOWN:
                runJumpDown();
                break;

            case STATE_JUMPUP_DOUBLE:
                runJumpDouble();
                break;

            case STATE_FLYUP_DOUBLE:
                runFlyUpDouble();
                break;

            case STATE_HITADO_FLYDOWM:
                runHitAdoFlyDown();
                break;

            case STATE_HITGUNTONG:
                runHitGuntong();
                break;

            case STATE_CAR:
                runCar();
                break;

            case STATE_DAO:
                runDao();
                break;

            case STATE_DAO_WAIT:
                daoWait();
                break;

            case STATE_SHIP:
                runShip();
                break;

            case STATE_HITGAIZI:
                runHitGai();
                break;

            case STATE_HITKENG:
                runHitKeng();
                break;

            case STATE_CAR_DIE:
                runCarDie();
                break;
        }
    }

    /**
     * Advances every other tick. When aniFrame passes index 3 the last frame is kept, the role is
     * nulled and the game ends; from frame 0 that happens on the fourth advance, about eight
     * ticks.
     */
    private void runCarDie() {
        if (STPlay.gameTimer % 2 == 0) {
            aniFrame++;
            if (aniFrame > roleCarBoom.length - 1) {
                aniFrame = roleCarBoom.length - 1;
                setNull();
                STPlay.setGameOver();
            }
        }
    }

    /**
     * Drops y by 15 scaled units per tick with no gravity. Once y is below twice the screen
     * height, y and the landing line my are both put back at SCREEN_HEIGHT_H plus 150 and running
     * resumes.
     */
    private void runHitKeng() {
        y += scaleSzieY(15);
        if(y > SCREEN_HEIGHT * 2) {
            my = y = SCREEN_HEIGHT_H + scaleSzieY(150);
            setState(STATE_RUN);
        }
    }

    /**
     * Does the same reset as the end of runHitKeng at once, after calling STPlay.releaseKey.
     */
    public void hitKengFuhuo() {
        STPlay.releaseKey();
        my = y = SCREEN_HEIGHT_H + scaleSzieY(150);
        setState(STATE_RUN);
    }

    /**
     * One frame per three ticks; after the sixth frame the role returns to running.
     */
    private void runHitGai() {
        if (STPlay.gameTimer % 3 == 0) {
            aniFrame++;
            if (aniFrame > hitGaiImg.length - 1) {
                aniFrame = hitGaiImg.length - 1;
                setState(STATE_RUN);
            }
        }
    }

    private void runShip() {
        controlMoveRight();

        if(STPlay.gameTimer % 2 == 0) {
            aniFrame++;
            aniFrame %= shipImg.length;
        }
    }

    /**
     * The increment happens before the test, so the wait lasts 31 ticks and the counter is back at
     * 0 for the next wait.
     */
    private void daoWait() {
        if(++daoWaitTimer > 30) {
            daoWaitTimer = 0;
            setState(STATE_RUN);
        }
    }

    /**
     * Works in two phases. First the six dao frames play at one per three ticks. Once isDaoDown is
     * set, gravity applies until the role lands, either on an adornment through jumpHit or by
     * passing my. Both landings lead to STATE_DAO_WAIT with a TYPE_JUMPDOWNYAN effect.
     */
    private void runDao() {
        if (STPlay.gameTimer % 3 == 0) {
            aniFrame++;
            if (aniFrame > daoImg.length - 1) {
                aniFrame = daoImg.length - 1;
                isDaoDown = true;
            }
        }

        if (isDaoDown) {
            runGravityUD();
            if (jumpHit()) {
                if (isHighAdo) { //高砖
                    // On a high block the landing line moves by the gap between the old line and
                    // the block's hit y: with y = 410, my = 500 and adornmentHitY = 420, my
                    // becomes 490.
                    my = y + (my - adornmentHitY);
                } else {
                    my = y;
                }

                setState(STATE_DAO_WAIT);
                STPlay.addEffect(Effect.TYPE_JUMPDOWNYAN, x + w / 2, y - scaleSzieY(10));
                isDaoDown = false;

                if(isTreadAdo) {
                    isTread = true;
                }
            }
            // Checked after the block test, so falling past my still snaps y onto the landing line
            // in the same tick.
            if (y > my) {
                y = my;
                isDaoDown = false;
                setState(STATE_DAO_WAIT);
                STPlay.addEffect(Effect.TYPE_JUMPDOWNYAN, x + w / 2, y - scaleSzieY(10));
            }
        }
        flyHit();

        if(isMoto) {
            runMotoJumpFrame();
        }
    }

    private void runCar() {
        controlMoveRight();

        if(STPlay.gameTimer % 2 == 0) {
            aniFrame++;
            aniFrame %= carImg.length;
        }
    }

    /**
     * The 51st tick in this state returns to running.
     */
    private void runHitGuntong() {
        if (++hitGuntongTimer > 50) {
            hitGuntongTimer = 0;
            setState(STATE_RUN);
        }
    }

    /**
     * Counts the slowdown down each tick. At 0 it restores the cap to normalSpeed and the
     * animation step to 1 but leaves speed alone. runFastRun and useFastRun also write maxSpeed,
     * so when either effect ends the cap becomes normalSpeed even if the other is still active.
     */
    private void runEatAod() {
        if (slowSpeedTimer > 0) {
            slowSpeedTimer--;
            if(slowSpeedTimer == 0) {
                maxSpeed = normalSpeed;
                runFrame = 1;
            }
            liuhanFrame++;
            liuhanFrame %= liuhanImg.length;
        }
    }

    /**
     * Countdowns that run in every state; daoWudiTimer only falls here and stops at 0.
     */
    private void runSkill() {
        runWudi();
        runFastRun();
        if (daoWudiTimer > 0) {
            daoWudiTimer--;
        }
    }

    /**
     * Returns true on every call that found the timer above 0, including the one that takes it to
     * 0: with xijinTimer at 1 it returns true and leaves 0. The frame advances only on even
     * gameTimer ticks.
     */
    public boolean runXijin() {
        boolean isRunning = false;
        if (xijinTimer > 0) {
            xijinTimer--;
            isRunning = true;
            if (STPlay.gameTimer % 2 == 0) {
                xijinFrame++;
                xijinFrame %= xijinImg.length;
            }
        }
        return isRunning;
    }

    /**
     * At 0 both the cap and speed drop back at once, unlike the end of the slowdown in runEatAod,
     * which restores only the cap. The fire and luntaiYan frames advance every tick while the
     * effect lasts.
     */
    private void runFastRun() {
        if (fastRunTimer > 0) {
            fastRunTimer--;
            if (fastRunTimer == 0) {
                maxSpeed = normalSpeed;
                speed = maxSpeed;
            }
            luntaiYanFrame++;
            luntaiYanFrame %= luntaiYanImg.length;
            fireFrame++;
            fireFrame %= fireImg.length;
        }
    }

    /**
     * Also counts down shansuoTimer, which is independent of wudiTimer, by one per tick until it
     * reaches 0.
     */
    protected void runWudi() {
        if (wudiTimer > 0) {
            wudiTimer--;
            if (STPlay.gameTimer % 2 == 0) {
                wudiFrame++;
                wudiFrame %= wudiImg.length;
            }
        }
        if (shansuoTimer > 0) {
            shansuoTimer--;
        }
    }

    /**
     * After a landing on a block, gravity applies until y passes the new landing line my; then
     * STATE_JUMPDOWN plays the landing.
     */
    private void runHitAdoFlyDown() {
        runGravityUD();

        if (y > my) {
            y = my;
            setState(STATE_JUMPDOWN);
        }

    }


    /**
     * Rising half of the second jump. It works like runFlyUP, but at the top it switches to
     * STATE_FLYDOWN_DOUBLE.
     */
    private void runFlyUpDouble() {
        runSpeed();
        runGravityUD();
        if (gravityUD > 0) {
            setState(STATE_FLYDOWN_DOUBLE);
        }
        flyHit();

        if(isMoto) {
            runMotoJumpFrame();
        }
    }

    /**
     * Plays a short take-off before jumpDouble launches. In moto mode the selected motoRunImg row
     * advances every other tick and the launch comes when aniFrame passes 3; on foot jumpImg
     * advances every other tick and the launch comes after index 2. flyHit runs every tick, and
     * unlike runJump there is no moveRightHit.
     */
    private void runJumpDouble() {
        if(STPlay.useMoto()) {
            for (int i = 0; i < motoRunImg.length; i++) {
                int tempSelectMoto = 0;
                if(STPlay.useDianlvMoto == 1) { //电驴
                    tempSelectMoto = 0;
                } else if(STPlay.useHaleiMoto == 1) {//重机
                    tempSelectMoto = 1;
                } else if(STPlay.useNormalMoto == 1) {//普通车
                    tempSelectMoto = 2;
                } else if(STPlay.useShatanMoto == 1) { //沙滩车
                    tempSelectMoto = 3;
                } else if(STPlay.useYueyeMoto == 1) { //月野车
                    tempSelectMoto = 4;
                } else if(STPlay.useHuojian == 1) { //火箭
                    tempSelectMoto = 5;
                }

                if(tempSelectMoto == i) {
                    if(STPlay.gameTimer % 2 == 0) {
                        aniFrame++;
                        if (aniFrame > motoRunImg[i].length - 1) {
                            aniFrame = motoRunImg[i].length - 1;
                            jumpDouble();
                            break;
                        }
                    }
                }
            }
        } else {
            if (STPlay.gameTimer % 2 == 0) {
                aniFrame++;
                if (aniFrame > jumpImg.length - 1) {
                    aniFrame = jumpImg.length - 1;
                    jumpDouble();
                }
            }
        }

        flyHit();
    }

    private void jumpDouble() {
        sound_play(R.raw.jump);
        // The double jump launches with the full jump power and uses the double-jump flight states
        // STATE_FLYUP_DOUBLE and STATE_FLYDOWN_DOUBLE.
        setState(STATE_FLYUP_DOUBLE);
        gravityUD = JUMP_POWER_UP;
    }

    private void runShadow() {
        if (STPlay.gameTimer % 2 == 0) {
            shadowFrame++;
            shadowFrame %= shadowImg.length;
        }
    }

    /**
     * In moto mode the landing finishes in one tick. On foot the three jumpDownImg frames play at
     * one per tick first. Both paths add the TYPE_JUMPDOWNYAN effect and the landing sound before
     * STATE_RUN, and moveRightHit runs every tick.
     */
    private void runJumpDown() {
        if(STPlay.useMoto()) {
            STPlay.addEffect(Effect.TYPE_JUMPDOWNYAN, x + w / 2, y);
            sound_play(R.raw.jumpdown);
            setState(STATE_RUN);

        } else {
            aniFrame++;
            if (aniFrame > jumpDownImg.length - 1) {
                STPlay.addEffect(Effect.TYPE_JUMPDOWNYAN, x + w / 2, y);
                aniFrame = jumpDownImg.length - 1;
                sound_play(R.raw.jumpdown);
                setState(STATE_RUN);
            }
        }

        moveRightHit();
    }

    private void runFlyDown() {
        runSpeed();
        runGravityUD();
        // A landing on an adornment moves the landing line as in runDao, and treading starts when
        // isTreadAdo is set.
        if (jumpHit()) {
            if (isHighAdo) { //高砖
                my = y + (my - adornmentHitY);
            } else {
                my = y;
            }
            setState(STATE_HITADO_FLYDOWM);

            if(isTreadAdo) {
                isTread = true;
            }
        }
        // This check runs after the block check, so a landing on the ground line overrides
        // STATE_HITADO_FLYDOWM with STATE_JUMPDOWN in the same tick.
        if (y > my) {
            y = my;
            setState(STATE_JUMPDOWN);
        }
        flyHit();

        if(isMoto) {
            runMotoJumpFrame();
        }
    }

    /**
     * Rising half of a normal jump. Speed and gravity apply first, and the state becomes
     * STATE_FLYDOWN on the first tick gravityUD is positive.
     */
    private void runFlyUP() {
        runSpeed();
        runGravityUD();
        if (gravityUD > 0) {
            setState(STATE_FLYDOWN);
        }
        flyHit();

        if(isMoto) {
            runMotoJumpFrame();
        }
    }

    /**
     * Advances every other tick and holds the last of four frames instead of wrapping, so the pose
     * stays fixed for the rest of the flight.
     */
    private void runMotoJumpFrame() {
        if (STPlay.gameTimer % 2 == 0) {
            aniFrame++;
            if (aniFrame > shatanMotoJumpImg.length - 1) {
                aniFrame = shatanMotoJumpImg.length - 1;
            }
        }
    }

    /**
     * Take-off before jump(). On foot, jumpImg advances every tick and jump() runs when aniFrame
     * passes 2, the third tick from frame 0. In moto mode the selected row advances every other
     * tick through four frames first. moveRightHit runs every tick on both paths.
     */
    private void runJump() {
        if(STPlay.useMoto()) {
            for (int i = 0; i < motoRunImg.length; i++) {
                int tempSelectMoto = 0;
                if(STPlay.useDianlvMoto == 1) { //电驴
                    tempSelectMoto = 0;
                } else if(STPlay.useHaleiMoto == 1) {//重机
                    tempSelectMoto = 1;
                } else if(STPlay.useNormalMoto == 1) {//普通车
                    tempSelectMoto = 2;
                } else if(STPlay.useShatanMoto == 1) { //沙滩车
                    tempSelectMoto = 3;
                } else if(STPlay.useYueyeMoto == 1) { //月野车
                    tempSelectMoto = 4;
                } else if(STPlay.useHuojian == 1) { //火箭
                    tempSelectMoto = 5;
                }

                if(tempSelectMoto == i) {
                    if(STPlay.gameTimer % 2 == 0) {
                        aniFrame++;
                        if (aniFrame > motoRunImg[i].length - 1) {
                            aniFrame = motoRunImg[i].length - 1;
                            jump();
                            break;
                        }
                    }
                }
            }
        } else {
            aniFrame++;
            if (aniFrame > jumpImg.length - 1) {
                aniFrame = jumpImg.length - 1;
                jump();
            }
        }
        moveRightHit();
    }


    /**
     * Plays the nine-frame huitou cycle five times before running resumes, because huitouIndex
     * reaches 5 on the fifth wrap. With runFrame 1 that is about 45 ticks, and about 90 while
     * slowed.
     */
    private void runHuitou() {
        runMove();
        if (STPlay.gameTimer % runFrame == 0) {
            aniFrame++;
            if (aniFrame > runImg.length - 1) {
                aniFrame = 0;
                if (++huitouIndex > 4) {
                    setState(STATE_RUN);
                    huitouIndex = 0;
                }
            }
        }
    }

    private void runMove() {
        controlMoveRight();
    }

    @Override
    public float getSpeed() {
        // Splits forward motion between the role and the caller. While x + 2w is left of
        // SCREEN_WIDTH_H, the role moves itself and reports 0; after that x stays put and the
        // caller gets speed. With w = 100 and SCREEN_WIDTH_H = 400, the role moves on its own
        // until x reaches 200.
        if (x + w * 2 < SCREEN_WIDTH_H) {
            x += speed;
            return 0f;
        } else {
            return speed;
        }
    }

    /**
     * In moto mode the selected row advances every other tick; on foot the run cycle advances
     * every runFrame ticks and may start a huitou.
     */
    private void runRun() {
        runMove();
        if (!isMoto) {
            if(STPlay.useMoto()) {
                int tempSelectMoto = 0;
                if(STPlay.useDianlvMoto == 1) { //电驴
                    tempSelectMoto = 0;
                } else if(STPlay.useHaleiMoto == 1) {//重机
                    tempSelectMoto = 1;
                } else if(STPlay.useNormalMoto == 1) {//普通车
                    tempSelectMoto = 2;
                } else if(STPlay.useShatanMoto == 1) { //沙滩车
                    tempSelectMoto = 3;
                } else if(STPlay.useYueyeMoto == 1) { //月野车
                    tempSelectMoto = 4;
                } else if(STPlay.useHuojian == 1) { //火箭
                    tempSelectMoto = 5;
                }

                if (STPlay.gameTimer % 2 == 0) {
                    aniFrame++;
                    aniFrame %= motoRunImg[tempSelectMoto].length;
                }
            } else {
                if (STPlay.gameTimer % runFrame == 0) {
                    aniFrame++;
                    // The huitou roll happens once per cycle, when the frame reaches index 8.
                    // After ten cycles without one, huitouRate is 10, so the roll succeeds if
                    // nextInt(100) is below 10.
                    if(aniFrame == runImg.length - 1) {
                        // the chance to look back grows each cycle it doesn't happen
                        if (nextInt(100) < huitouRate) {
                            setState(STATE_HUITOU);
                            huitouRate = 0;
                        } else {
                            huitouRate++;
                        }
                    }
                    aniFrame %= runImg.length;
                }
            }
        } else {
            runMotoRun();
        }
    }

    private void runMotoJump() {
        for (int i = 0; i < motoJumpImg.length; i++) {
            int tempSelectMoto = 0;
            if(STPlay.useDianlvMoto == 1) { //电驴
                tempSelectMoto = 0;
            } else if(STPlay.useHaleiMoto == 1) {//重机
                tempSelectMoto = 1;
            } else if(STPlay.useNormalMoto == 1) {//普通车
                tempSelectMoto = 2;
            } else if(STPlay.useShatanMoto == 1) { //沙滩车
                tempSelectMoto = 3;
            } else if(STPlay.useYueyeMoto == 1) { //月野车
                tempSelectMoto = 4;
            } else if(STPlay.useHuojian == 1) { //火箭
                tempSelectMoto = 5;
            }

            if(tempSelectMoto == i) {
                if (STPlay.gameTimer % 2 == 0) {
                    aniFrame++;
                    aniFrame %= motoJumpImg[tempSelectMoto].length;
                }
            }
        }
    }

    /**
     * Only the i that matches the flag chain acts, so aniFrame advances once per even tick and
     * wraps after four frames.
     */
    private void runMotoRun() {
        for (int i = 0; i < motoRunImg.length; i++) {
            int tempSelectMoto = 0;
            if(STPlay.useDianlvMoto == 1) { //电驴
                tempSelectMoto = 0;
            } else if(STPlay.useHaleiMoto == 1) {//重机
                tempSelectMoto = 1;
            } else if(STPlay.useNormalMoto == 1) {//普通车
                tempSelectMoto = 2;
            } else if(STPlay.useShatanMoto == 1) { //沙滩车
                tempSelectMoto = 3;
            } else if(STPlay.useYueyeMoto == 1) { //月野车
                tempSelectMoto = 4;
            } else if(STPlay.useHuojian == 1) { //火箭
                tempSelectMoto = 5;
            }

            if(tempSelectMoto == i) {
                if (STPlay.gameTimer % 2 == 0) {
                    aniFrame++;
                    aniFrame %= motoRunImg[tempSelectMoto].length;
                }
            }
        }
    }


    /**
     * Moves by the fixed SPEED, so fast run and slowdown do not change a step to the left.
     */
    public void controlMoveLeft() {
        x -= SPEED;
    }

    /**
     * Keeps mx and my in step with the new position, so my, which landings snap to and shadows
     * use, starts where the role is placed.
     */
    @Override
    public void setXY(float x, float y) {
        super.setXY(x, y);
        mx = x;
        my = y;
    }

    /**
     * Does nothing while wudi is active. A stocked wudiNum is spent first; without stock, 2000
     * gold buys it and the player data is saved. With no stock and less than 2000 gold the call
     * has no effect. A failed save is only printed; the gold stays deducted and wudi stays on.
     */
    public void useWudi() {
        if (wudiTimer == 0) {
            if (STPlay.wudiNum > 0) {
                STPlay.wudiNum--;
                wudiTimer = WUDI_TIME;
                sound_play(R.raw.usewudi);
            } else {
                if(STPlay.myGold >= 2000) {
                    wudiTimer = WUDI_TIME;
                    sound_play(R.raw.usewudi);
                    STPlay.myGold -= 2000;
                    STPlay.addEffect(Effect.TYPE_MONEY2000, 0, 0);

                    try {
                        STPlay.save_PlayerData();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        }

    }

    /**
     * Follows the same purchase rule as useWudi, using lajiaoNum. Only the cap rises to
     * doubleSpeed here; speed itself is not written, whereas runFastRun writes both when the
     * effect ends.
     */
    public void useFastRun() {
        if (fastRunTimer == 0) {
            if (STPlay.lajiaoNum > 0) {
                STPlay.lajiaoNum--;
                fastRunTimer = RUN_TIME;
                maxSpeed = doubleSpeed;
                sound_play(R.raw.usefast);
            } else {
                if(STPlay.myGold >= 2000) {
                    fastRunTimer = RUN_TIME;
                    maxSpeed = doubleSpeed;
                    sound_play(R.raw.usefast);
                    STPlay.myGold -= 2000;
                    STPlay.addEffect(Effect.TYPE_MONEY2000, 0, 0);

                    try {
                        STPlay.save_PlayerData();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    protected void eatAdo(MyAdornment myAdornment) {
        // In STATE_NULL no pickup or obstacle has any effect.
        if (state == STATE_NULL) {
            return;
        }

        switch (myAdornment.type) {
            case MyAdornment.TYPE_GOLD_SMALL:
                STPlay.addSmallGold();
                STPlay.addEffect(Effect.TYPE_EATGOLD, x + scaleSzieX(80), y - h / 2);
                myAdornment.remove();
                sound_play(R.raw.eatgold);
                break;

            case MyAdornment.TYPE_GOLD_BIG:
                STPlay.addBigGold();
                STPlay.addEffect(Effect.TYPE_EATGOLD, x + scaleSzieX(80), y - h / 2);
                myAdornment.remove();
                sound_play(R.raw.eatbiggold);
                break;

            // The slowdown starts at once: cap and current speed drop to slowSpeed and the foot
            // animation runs at half rate. A second pickup restarts the 100 ticks instead of
            // adding to them.
            case MyAdornment.TYPE_BUSHUJIA:
                slowSpeedTimer = SLOW_SPEED_TIME;
                maxSpeed = slowSpeed;
                speed = maxSpeed;
                runFrame = 2;
                myAdornment.remove();
                break;

            // The role's damage is settled through hitCar first, then the car's own beHit runs.
            case MyAdornment.TYPE_CAR_SMART:
                hitCar(myAdornment);
                myAdornment.beHit();
                break;

            case MyAdornment.TYPE_CAR_JIAKECHONG:
                hitCar(myAdornment);
                myAdornment.beHit();
                break;

            case MyAdornment.TYPE_ROLE_MAN:
            case MyAdornment.TYPE_ROLE_WOMEN:
            case MyAdornment.TYPE_FUWU_MAN:
            case MyAdornment.TYPE_FUWU_WOMAN:
                myAdornment.beHit();
                // The man and woman types always get beHit, but the role goes into STATE_DAO only
                // outside STATE_FLYUP and STATE_FLYDOWN_DOUBLE.
                if (state != STATE_FLYUP && state != STATE_FLYDOWN_DOUBLE)
                    hitMan();
                break;

            case MyAdornment.TYPE_KENG:
                hitKeng();
                break;

            case MyAdornment.TYPE_JINGGAI:
                hitJinggai();
                break;

            // These types only get beHit; the role itself is not affected.
            case MyAdornment.TYPE_CAR_SMART_ROLD:
            case MyAdornment.TYPE_CAR_JIAKECHONG_ROLD:
                myAdornment.beHit();
                break;

            // All four water types go through hitShui on each tick of contact.
            case MyAdornment.TYPE_DASHUIKEN:
            case MyAdornment.TYPE_ZHONGSHUIKEN:
            case MyAdornment.TYPE_XIAOSHUIKEN:
            case MyAdornment.TYPE_SHUITAN:
                hitShui();
                break;
        }
    }

    /**
     * Picks the handler by comparing hit y values: a role hitY larger than the car's goes to
     * hitChushiCarUP, otherwise to hitChushiCarDown. The sound and the TYPE_CARBOOM effect play in
     * both cases, even when wudi absorbs the hit.
     */
    private void hitCar(MyAdornment myAdornment) {
        if(hitY > myAdornment.hitY) { //上边碰
            hitChushiCarUP();
        } else {
            hitChushiCarDown();
        }
        sound_play(R.raw.hitcar);

        STPlay.addEffect(Effect.TYPE_CARBOOM, hitX + w / 3, y - h);
    }

    /**
     * Wudi absorbs the hit by ending itself. Otherwise 3 hp are lost through calcHP, with no
     * cantHit check.
     */
    @Override
    public void hitYezi() {
        if(wudiTimer > 0) {
            wudiTimer = 0;
            STPlay.addEffect(Effect.TYPE_HITWUDI, x + w / 2, y - scaleSzieY(70));
        } else {
            STPlay.addEffect(Effect.TYPE_CARBOOM, hitX - w / 2, y - h);
            calcHP();
        }
    }

    @Override
    public void hitChushiCarUP() {
        if(wudiTimer > 0) {
            wudiTimer = 0;
            STPlay.addEffect(Effect.TYPE_HITWUDI, x + w / 2, y - scaleSzieY(70));
        } else {
            super.hitChushiCarUP();
            if(!cantHit()) {
                calcHP();
            }
        }
    }

    @Override
    public void hitChushiCarDown() {
        if(wudiTimer > 0) {
            wudiTimer = 0;
            STPlay.addEffect(Effect.TYPE_HITWUDI, x + w / 2, y - scaleSzieY(70));
        } else {
            super.hitChushiCarDown();
            calcHP();
        }
    }

    /**
     * Has no effect while cantHit is true or in moto mode. It takes 3 hp directly instead of
     * through calcHP, so a negative hp is not clamped: hp 2 becomes -1 and the game ends, while hp
     * 3 becomes 0 and the role enters STATE_HITKENG.
     */
    private void hitKeng() {
        if (cantHit()) {
            return;
        }

        if(STPlay.useMoto()) {
            return;
        }

        STPlay.hp -= 3;
        if (STPlay.hp < 0) {
            STPlay.setGameOver();

        } else {
            speed = 0;
            sound_play(R.raw.diaoxiaqu);
            setState(STATE_HITKENG);
        }
    }

    /**
     * Moto mode passes over. On foot the role stops and plays the hitGai frames, with no cantHit
     * check and no hp loss.
     */
    private void hitJinggai() {
        if(STPlay.useMoto()) {
            return;
        }
        setState(STATE_HITGAIZI);
        speed = 0;
    }

    /**
     * Lowers only the current speed, not maxSpeed. The TYPE_SHUIHUA effect appears on every fifth
     * tick, and only in STATE_RUN or STATE_HUITOU.
     */
    private void hitShui() {
        speed = slowSpeed;
        if (STPlay.gameTimer % 5 == 0 && (state == STATE_RUN || state == STATE_HUITOU))
            STPlay.addEffect(Effect.TYPE_SHUIHUA, x - w / 2, y - h / 2);
    }

    /**
     * Sends the role into STATE_DAO and stops it with no hp loss; ignored in moto mode or while
     * cantHit is true.
     */
    private void hitMan() {
        if (cantHit()) {
            return;
        }

        if(STPlay.useMoto()) {
            return;
        }
        setState(STATE_DAO);
        speed = 0;
    }

    /**
     * The four airborne states pass over with no sound. In other states the sound plays, but only
     * the on-foot role stops in STATE_HITGUNTONG; moto mode keeps going. No hp is lost.
     */
    public void hitGuntong() {
        if (cantHit()) {
            return;
        }

        switch (state) {
            case STATE_FLYUP:
            case STATE_FLYDOWN:
            case STATE_FLYUP_DOUBLE:
            case STATE_FLYDOWN_DOUBLE:
                    break;
            default:
                if(!STPlay.useMoto()) {
                    setState(STATE_HITGUNTONG);
                    speed = 0;
                }
                sound_play(R.raw.yabian);
                break;
        }
    }

    /**
     * Places the role 150 scaled units left of SCREEN_WIDTH_H and resizes w, h and the hit box to
     * car frame 0, with the hit box half the frame's height.
     */
    public void setCar() {
        x = SCREEN_WIDTH_H - scaleSzieX(150);
        w = getMyImage(ImageName.IMG_ROLE_JI_CAR0).getWidth();
        h = getMyImage(ImageName.IMG_ROLE_JI_CAR0).getHeight();
        hitW = w;
        hitH = h / 2;
        setState(STATE_CAR);
    }

    public void setMoto() {
        isMoto = true;
    }

    /**
     * Same as setCar but with ship frame 0 and x at SCREEN_WIDTH_H itself.
     */
    public void setShip() {
        x = SCREEN_WIDTH_H;
        w = getMyImage(ImageName.IMG_ROLE_JI_HUACHUAN0).getWidth();
        h = getMyImage(ImageName.IMG_ROLE_JI_HUACHUAN0).getHeight();
        hitW = w;
        hitH = h / 2;
        setState(STATE_SHIP);
    }

    /**
     * Chooses between hit and the shanbi branch. A hit needs nextInt(100) at or above
     * STPlay.getShanbi() and an expired shansuo window. With getShanbi at 20, rolls of 20 to 99
     * hit and 0 to 19 take the shanbi branch. While shansuoTimer is above 0, every call takes the
     * shanbi branch.
     */
    public void hitCaidao() {
        if (cantHit()) {
            return;
        }

        if (nextInt(100) >= STPlay.getShanbi() && shansuoTimer <= 0) {
            // Moto mode gets a 60-tick shansuo window even when wudi then absorbs the hit.
            if(STPlay.useMoto() || isMoto) {
                shansuoTimer = 60;
            }

            if(wudiTimer > 0) {
                wudiTimer = 0;
                STPlay.addEffect(Effect.TYPE_HITWUDI, x + w / 2, y - scaleSzieY(70));
            } else {
                if(!STPlay.useMoto() && !isMoto) {
                    setState(STATE_DAO);
                    // On foot the blink window is 80 ticks and the role is knocked into STATE_DAO.
                    // STATE_DAO is in cantHit, so further hits are ignored until the role leaves
                    // that state.
                    shansuoTimer = 80;
                    speed = 0;
                    calcHP();
                } else {
                    calcHP();
                }

                sound_play(R.raw.jibehit);
                sound_play(R.raw.kan);
            }
        } else {
            sound_play(R.raw.shanbi);
            STPlay.addEffect(Effect.TYPE_SHANBI, x, y - h);
        }
    }

    /**
     * True once hp is negative, after a win, in either dao state, when nulled, or during
     * STATE_HITKENG.
     */
    private boolean cantHit() {
        return STPlay.hp < 0 || isWin ||
                state == STATE_DAO ||
                state == STATE_DAO_WAIT ||
                state == STATE_NULL ||
                state == STATE_HITKENG;
    }


    public void dieMod0() {
        // An hp of -1 makes cantHit true, so hits during the death frames are ignored.
        STPlay.hp = -1;
        // On a vehicle, in the car or in the boat, death uses the explosion STATE_CAR_DIE. runCarDie
        // ends the game after its last frame. Any other state falls over with STATE_DIE.
        if(STPlay.useMoto() || isMoto) {
            speed = 0;
            setState(STATE_CAR_DIE);

        } else {
            switch (state) {
                case STATE_CAR:
                case STATE_SHIP:
                    speed = 0;
                    setState(STATE_CAR_DIE);
                    break;

                default:
                    setState(STATE_DIE);
                    break;
            }
        }
    }

    /**
     * Ends play at once: hp goes to 0, the role is nulled and the game is over, with no death
     * frames.
     */
    public void dieMod1() {
        STPlay.hp = 0;
        setNull();
        STPlay.setGameOver();
        sound_play(R.raw.diaoxiaqu);
    }

    /**
     * Each hit costs 3 hp, and the game ends only when hp goes below 0, which is then clamped to
     * 0. hp 5 becomes 2; hp 3 becomes 0 and play goes on; hp 2 becomes -1, is set to 0, and the
     * game ends.
     */
    private void calcHP() {
        STPlay.hp -= 3;
        if (STPlay.hp < 0) {
            STPlay.hp = 0;
            dieIndex = 0;
            STPlay.setGameMessage(34);
            STPlay.setGameOver();
        }
    }

    @Override
    public void setNull() {
        super.setNull();
    }


    /**
     * Starts 160 ticks of the xijin overlay, which runXijin counts down.
     */
    public void setXijin() {
        xijinTimer = 160;
    }

    /**
     * Resets aniFrame, which every state's frame table shares, and writes a line to standard
     * output.
     */
    public void initFrame() {
        System.out.println("重置火鸡帧为0....");
        aniFrame = 0;
    }
}
