package st;

import com.wt.tool.Tools;

/**
 * 关卡数据(float): 奔跑区域的最高点, 每关的碰撞物组和地上物品组
 */
public class Data extends Tools {

    // 每关奔跑时能到达的最高y
    public static final float[] MAP_MAXUP = {
            scaleSzieY(290), scaleSzieY(250), scaleSzieY(260), scaleSzieY(290), scaleSzieY(290), scaleSzieY(230), scaleSzieY(230), scaleSzieY(230), scaleSzieY(230), scaleSzieY(230), scaleSzieY(200), scaleSzieY(200), scaleSzieY(200), scaleSzieY(200), scaleSzieY(200), scaleSzieY(300), scaleSzieY(300), scaleSzieY(300), scaleSzieY(300), scaleSzieY(300)
    };

    // 每项：{x, y, 类型}
    public static final float[][][][] MAP_DATA_ADO = {
            {   // 第0关
                    {
                            {scaleSzieX(400), scaleSzieY(330), 4},
                            {scaleSzieX(960), scaleSzieY(460), 7},
                            {scaleSzieX(1520), scaleSzieY(395), 8},
                            {scaleSzieX(2080), scaleSzieY(330), 11}
                    },
                    {
                            {scaleSzieX(580), scaleSzieY(395), 7},
                            {scaleSzieX(1140), scaleSzieY(330), 8},
                            {scaleSzieX(1700), scaleSzieY(460), 11},
                            {scaleSzieX(2260), scaleSzieY(395), 4}
                    }
            },
            {   // 第1关
                    {
                            {scaleSzieX(400), scaleSzieY(290), 4},
                            {scaleSzieX(960), scaleSzieY(460), 11},
                            {scaleSzieX(1520), scaleSzieY(375), 4},
                            {scaleSzieX(2080), scaleSzieY(290), 11}
                    },
                    {
                            {scaleSzieX(580), scaleSzieY(375), 11},
                            {scaleSzieX(1140), scaleSzieY(290), 4},
                            {scaleSzieX(1700), scaleSzieY(460), 11},
                            {scaleSzieX(2260), scaleSzieY(375), 4}
                    }
            },
            {   // 第2关
                    {
                            {scaleSzieX(400), scaleSzieY(300), 4},
                            {scaleSzieX(960), scaleSzieY(460), 11},
                            {scaleSzieX(1520), scaleSzieY(380), 4},
                            {scaleSzieX(2080), scaleSzieY(300), 11}
                    },
                    {
                            {scaleSzieX(580), scaleSzieY(380), 11},
                            {scaleSzieX(1140), scaleSzieY(300), 4},
                            {scaleSzieX(1700), scaleSzieY(460), 11},
                            {scaleSzieX(2260), scaleSzieY(380), 4}
                    }
            },
            {   // 第3关
                    {
                            {scaleSzieX(400), scaleSzieY(330), 4},
                            {scaleSzieX(960), scaleSzieY(460), 7},
                            {scaleSzieX(1520), scaleSzieY(395), 11},
                            {scaleSzieX(2080), scaleSzieY(330), 4}
                    },
                    {
                            {scaleSzieX(580), scaleSzieY(395), 7},
                            {scaleSzieX(1140), scaleSzieY(330), 11},
                            {scaleSzieX(1700), scaleSzieY(460), 4},
                            {scaleSzieX(2260), scaleSzieY(395), 7}
                    }
            },
            {},
            {   // 第5关
                    {
                            {scaleSzieX(400), scaleSzieY(270), 57},
                            {scaleSzieX(960), scaleSzieY(460), 57},
                            {scaleSzieX(1520), scaleSzieY(365), 57},
                            {scaleSzieX(2080), scaleSzieY(270), 57}
                    },
                    {
                            {scaleSzieX(580), scaleSzieY(365), 57},
                            {scaleSzieX(1140), scaleSzieY(270), 57},
                            {scaleSzieX(1700), scaleSzieY(460), 57},
                            {scaleSzieX(2260), scaleSzieY(365), 57}
                    }
            },
            {   // 第6关
                    {
                            {scaleSzieX(400), scaleSzieY(270), 57},
                            {scaleSzieX(960), scaleSzieY(460), 56},
                            {scaleSzieX(1520), scaleSzieY(365), 61},
                            {scaleSzieX(2080), scaleSzieY(270), 57}
                    },
                    {
                            {scaleSzieX(580), scaleSzieY(365), 56},
                            {scaleSzieX(1140), scaleSzieY(270), 61},
                            {scaleSzieX(1700), scaleSzieY(460), 57},
                            {scaleSzieX(2260), scaleSzieY(365), 56}
                    }
            },
            {},
            {   // 第8关
                    {
                            {scaleSzieX(400), scaleSzieY(270), 57},
                            {scaleSzieX(960), scaleSzieY(460), 61},
                            {scaleSzieX(1520), scaleSzieY(365), 62},
                            {scaleSzieX(2080), scaleSzieY(270), 57}
                    },
                    {
                            {scaleSzieX(580), scaleSzieY(365), 61},
                            {scaleSzieX(1140), scaleSzieY(270), 62},
                            {scaleSzieX(1700), scaleSzieY(460), 57},
                            {scaleSzieX(2260), scaleSzieY(365), 61}
                    }
            },
            {},
            {   // 第10关
                    {
                            {scaleSzieX(400), scaleSzieY(240), 38},
                            {scaleSzieX(960), scaleSzieY(460), 43},
                            {scaleSzieX(1520), scaleSzieY(350), 38},
                            {scaleSzieX(2080), scaleSzieY(240), 43}
                    },
                    {
                            {scaleSzieX(580), scaleSzieY(350), 43},
                            {scaleSzieX(1140), scaleSzieY(240), 38},
                            {scaleSzieX(1700), scaleSzieY(460), 43},
                            {scaleSzieX(2260), scaleSzieY(350), 38}
                    }
            },
            {   // 第11关
                    {
                            {scaleSzieX(400), scaleSzieY(240), 43},
                            {scaleSzieX(960), scaleSzieY(460), 38},
                            {scaleSzieX(1520), scaleSzieY(350), 43},
                            {scaleSzieX(2080), scaleSzieY(240), 38}
                    },
                    {
                            {scaleSzieX(580), scaleSzieY(350), 38},
                            {scaleSzieX(1140), scaleSzieY(240), 43},
                            {scaleSzieX(1700), scaleSzieY(460), 38},
                            {scaleSzieX(2260), scaleSzieY(350), 43}
                    }
            },
            {   // 第12关
                    {
                            {scaleSzieX(400), scaleSzieY(240), 38},
                            {scaleSzieX(960), scaleSzieY(460), 43},
                            {scaleSzieX(1520), scaleSzieY(350), 38},
                            {scaleSzieX(2080), scaleSzieY(240), 43}
                    },
                    {
                            {scaleSzieX(580), scaleSzieY(350), 43},
                            {scaleSzieX(1140), scaleSzieY(240), 38},
                            {scaleSzieX(1700), scaleSzieY(460), 43},
                            {scaleSzieX(2260), scaleSzieY(350), 38}
                    }
            },
            {   // 第13关
                    {
                            {scaleSzieX(400), scaleSzieY(240), 43},
                            {scaleSzieX(960), scaleSzieY(460), 38},
                            {scaleSzieX(1520), scaleSzieY(350), 43},
                            {scaleSzieX(2080), scaleSzieY(240), 38}
                    },
                    {
                            {scaleSzieX(580), scaleSzieY(350), 38},
                            {scaleSzieX(1140), scaleSzieY(240), 43},
                            {scaleSzieX(1700), scaleSzieY(460), 38},
                            {scaleSzieX(2260), scaleSzieY(350), 43}
                    }
            },
            {},
            {   // 第15关
                    {
                            {scaleSzieX(400), scaleSzieY(340), 52},
                            {scaleSzieX(960), scaleSzieY(460), 53},
                            {scaleSzieX(1520), scaleSzieY(400), 54},
                            {scaleSzieX(2080), scaleSzieY(340), 55}
                    },
                    {
                            {scaleSzieX(580), scaleSzieY(400), 53},
                            {scaleSzieX(1140), scaleSzieY(340), 54},
                            {scaleSzieX(1700), scaleSzieY(460), 55},
                            {scaleSzieX(2260), scaleSzieY(400), 52}
                    }
            },
            {   // 第16关
                    {
                            {scaleSzieX(400), scaleSzieY(340), 54},
                            {scaleSzieX(960), scaleSzieY(460), 55},
                            {scaleSzieX(1520), scaleSzieY(400), 54},
                            {scaleSzieX(2080), scaleSzieY(340), 55}
                    },
                    {
                            {scaleSzieX(580), scaleSzieY(400), 55},
                            {scaleSzieX(1140), scaleSzieY(340), 54},
                            {scaleSzieX(1700), scaleSzieY(460), 55},
                            {scaleSzieX(2260), scaleSzieY(400), 54}
                    }
            },
            {   // 第17关
                    {
                            {scaleSzieX(400), scaleSzieY(340), 52},
                            {scaleSzieX(960), scaleSzieY(460), 53},
                            {scaleSzieX(1520), scaleSzieY(400), 55},
                            {scaleSzieX(2080), scaleSzieY(340), 52}
                    },
                    {
                            {scaleSzieX(580), scaleSzieY(400), 53},
                            {scaleSzieX(1140), scaleSzieY(340), 55},
                            {scaleSzieX(1700), scaleSzieY(460), 52},
                            {scaleSzieX(2260), scaleSzieY(400), 53}
                    }
            },
            {   // 第18关
                    {
                            {scaleSzieX(400), scaleSzieY(340), 53},
                            {scaleSzieX(960), scaleSzieY(460), 54},
                            {scaleSzieX(1520), scaleSzieY(400), 55},
                            {scaleSzieX(2080), scaleSzieY(340), 53}
                    },
                    {
                            {scaleSzieX(580), scaleSzieY(400), 54},
                            {scaleSzieX(1140), scaleSzieY(340), 55},
                            {scaleSzieX(1700), scaleSzieY(460), 53},
                            {scaleSzieX(2260), scaleSzieY(400), 54}
                    }
            },
            {}
    };

    // 每项：{x, y, 类型, onType}，类型9小金币、10大金币，onType为-1时不改
    public static final float[][][][] MAP_DATA_ITEM = {
            {   // 第0关
                    {
                            {scaleSzieX(700), scaleSzieY(395), 9, -1},
                            {scaleSzieX(760), scaleSzieY(395), 9, -1},
                            {scaleSzieX(820), scaleSzieY(395), 9, -1},
                            {scaleSzieX(880), scaleSzieY(395), 9, -1},
                            {scaleSzieX(940), scaleSzieY(395), 9, -1},
                            {scaleSzieX(1900), scaleSzieY(330), 10, -1}
                    },
                    {
                            {scaleSzieX(1000), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1060), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1120), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1180), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1240), scaleSzieY(460), 9, -1},
                            {scaleSzieX(2100), scaleSzieY(395), 10, -1}
                    },
                    {
                            {scaleSzieX(1300), scaleSzieY(330), 9, -1},
                            {scaleSzieX(1360), scaleSzieY(330), 9, -1},
                            {scaleSzieX(1420), scaleSzieY(330), 9, -1},
                            {scaleSzieX(1480), scaleSzieY(330), 9, -1},
                            {scaleSzieX(1540), scaleSzieY(330), 9, -1},
                            {scaleSzieX(2300), scaleSzieY(460), 10, -1}
                    }
            },
            {   // 第1关
                    {
                            {scaleSzieX(700), scaleSzieY(375), 9, -1},
                            {scaleSzieX(760), scaleSzieY(375), 9, -1},
                            {scaleSzieX(820), scaleSzieY(375), 9, -1},
                            {scaleSzieX(880), scaleSzieY(375), 9, -1},
                            {scaleSzieX(940), scaleSzieY(375), 9, -1},
                            {scaleSzieX(1900), scaleSzieY(290), 10, -1}
                    },
                    {
                            {scaleSzieX(1000), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1060), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1120), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1180), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1240), scaleSzieY(460), 9, -1},
                            {scaleSzieX(2100), scaleSzieY(375), 10, -1}
                    },
                    {
                            {scaleSzieX(1300), scaleSzieY(290), 9, -1},
                            {scaleSzieX(1360), scaleSzieY(290), 9, -1},
                            {scaleSzieX(1420), scaleSzieY(290), 9, -1},
                            {scaleSzieX(1480), scaleSzieY(290), 9, -1},
                            {scaleSzieX(1540), scaleSzieY(290), 9, -1},
                            {scaleSzieX(2300), scaleSzieY(460), 10, -1}
                    }
            },
            {   // 第2关
                    {
                            {scaleSzieX(700), scaleSzieY(380), 9, -1},
                            {scaleSzieX(760), scaleSzieY(380), 9, -1},
                            {scaleSzieX(820), scaleSzieY(380), 9, -1},
                            {scaleSzieX(880), scaleSzieY(380), 9, -1},
                            {scaleSzieX(940), scaleSzieY(380), 9, -1},
                            {scaleSzieX(1900), scaleSzieY(300), 10, -1}
                    },
                    {
                            {scaleSzieX(1000), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1060), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1120), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1180), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1240), scaleSzieY(460), 9, -1},
                            {scaleSzieX(2100), scaleSzieY(380), 10, -1}
                    },
                    {
                            {scaleSzieX(1300), scaleSzieY(300), 9, -1},
                            {scaleSzieX(1360), scaleSzieY(300), 9, -1},
                            {scaleSzieX(1420), scaleSzieY(300), 9, -1},
                            {scaleSzieX(1480), scaleSzieY(300), 9, -1},
                            {scaleSzieX(1540), scaleSzieY(300), 9, -1},
                            {scaleSzieX(2300), scaleSzieY(460), 10, -1}
                    }
            },
            {   // 第3关
                    {
                            {scaleSzieX(700), scaleSzieY(395), 9, -1},
                            {scaleSzieX(760), scaleSzieY(395), 9, -1},
                            {scaleSzieX(820), scaleSzieY(395), 9, -1},
                            {scaleSzieX(880), scaleSzieY(395), 9, -1},
                            {scaleSzieX(940), scaleSzieY(395), 9, -1},
                            {scaleSzieX(1900), scaleSzieY(330), 10, -1}
                    },
                    {
                            {scaleSzieX(1000), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1060), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1120), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1180), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1240), scaleSzieY(460), 9, -1},
                            {scaleSzieX(2100), scaleSzieY(395), 10, -1}
                    },
                    {
                            {scaleSzieX(1300), scaleSzieY(330), 9, -1},
                            {scaleSzieX(1360), scaleSzieY(330), 9, -1},
                            {scaleSzieX(1420), scaleSzieY(330), 9, -1},
                            {scaleSzieX(1480), scaleSzieY(330), 9, -1},
                            {scaleSzieX(1540), scaleSzieY(330), 9, -1},
                            {scaleSzieX(2300), scaleSzieY(460), 10, -1}
                    }
            },
            {},
            {   // 第5关
                    {
                            {scaleSzieX(700), scaleSzieY(365), 9, -1},
                            {scaleSzieX(760), scaleSzieY(365), 9, -1},
                            {scaleSzieX(820), scaleSzieY(365), 9, -1},
                            {scaleSzieX(880), scaleSzieY(365), 9, -1},
                            {scaleSzieX(940), scaleSzieY(365), 9, -1},
                            {scaleSzieX(1900), scaleSzieY(270), 10, -1}
                    },
                    {
                            {scaleSzieX(1000), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1060), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1120), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1180), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1240), scaleSzieY(460), 9, -1},
                            {scaleSzieX(2100), scaleSzieY(365), 10, -1}
                    },
                    {
                            {scaleSzieX(1300), scaleSzieY(270), 9, -1},
                            {scaleSzieX(1360), scaleSzieY(270), 9, -1},
                            {scaleSzieX(1420), scaleSzieY(270), 9, -1},
                            {scaleSzieX(1480), scaleSzieY(270), 9, -1},
                            {scaleSzieX(1540), scaleSzieY(270), 9, -1},
                            {scaleSzieX(2300), scaleSzieY(460), 10, -1}
                    }
            },
            {   // 第6关
                    {
                            {scaleSzieX(700), scaleSzieY(365), 9, -1},
                            {scaleSzieX(760), scaleSzieY(365), 9, -1},
                            {scaleSzieX(820), scaleSzieY(365), 9, -1},
                            {scaleSzieX(880), scaleSzieY(365), 9, -1},
                            {scaleSzieX(940), scaleSzieY(365), 9, -1},
                            {scaleSzieX(1900), scaleSzieY(270), 10, -1}
                    },
                    {
                            {scaleSzieX(1000), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1060), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1120), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1180), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1240), scaleSzieY(460), 9, -1},
                            {scaleSzieX(2100), scaleSzieY(365), 10, -1}
                    },
                    {
                            {scaleSzieX(1300), scaleSzieY(270), 9, -1},
                            {scaleSzieX(1360), scaleSzieY(270), 9, -1},
                            {scaleSzieX(1420), scaleSzieY(270), 9, -1},
                            {scaleSzieX(1480), scaleSzieY(270), 9, -1},
                            {scaleSzieX(1540), scaleSzieY(270), 9, -1},
                            {scaleSzieX(2300), scaleSzieY(460), 10, -1}
                    }
            },
            {},
            {   // 第8关
                    {
                            {scaleSzieX(700), scaleSzieY(365), 9, -1},
                            {scaleSzieX(760), scaleSzieY(365), 9, -1},
                            {scaleSzieX(820), scaleSzieY(365), 9, -1},
                            {scaleSzieX(880), scaleSzieY(365), 9, -1},
                            {scaleSzieX(940), scaleSzieY(365), 9, -1},
                            {scaleSzieX(1900), scaleSzieY(270), 10, -1}
                    },
                    {
                            {scaleSzieX(1000), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1060), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1120), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1180), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1240), scaleSzieY(460), 9, -1},
                            {scaleSzieX(2100), scaleSzieY(365), 10, -1}
                    },
                    {
                            {scaleSzieX(1300), scaleSzieY(270), 9, -1},
                            {scaleSzieX(1360), scaleSzieY(270), 9, -1},
                            {scaleSzieX(1420), scaleSzieY(270), 9, -1},
                            {scaleSzieX(1480), scaleSzieY(270), 9, -1},
                            {scaleSzieX(1540), scaleSzieY(270), 9, -1},
                            {scaleSzieX(2300), scaleSzieY(460), 10, -1}
                    }
            },
            {},
            {   // 第10关
                    {
                            {scaleSzieX(700), scaleSzieY(350), 9, -1},
                            {scaleSzieX(760), scaleSzieY(350), 9, -1},
                            {scaleSzieX(820), scaleSzieY(350), 9, -1},
                            {scaleSzieX(880), scaleSzieY(350), 9, -1},
                            {scaleSzieX(940), scaleSzieY(350), 9, -1},
                            {scaleSzieX(1900), scaleSzieY(240), 10, -1}
                    },
                    {
                            {scaleSzieX(1000), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1060), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1120), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1180), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1240), scaleSzieY(460), 9, -1},
                            {scaleSzieX(2100), scaleSzieY(350), 10, -1}
                    },
                    {
                            {scaleSzieX(1300), scaleSzieY(240), 9, -1},
                            {scaleSzieX(1360), scaleSzieY(240), 9, -1},
                            {scaleSzieX(1420), scaleSzieY(240), 9, -1},
                            {scaleSzieX(1480), scaleSzieY(240), 9, -1},
                            {scaleSzieX(1540), scaleSzieY(240), 9, -1},
                            {scaleSzieX(2300), scaleSzieY(460), 10, -1}
                    }
            },
            {   // 第11关
                    {
                            {scaleSzieX(700), scaleSzieY(350), 9, -1},
                            {scaleSzieX(760), scaleSzieY(350), 9, -1},
                            {scaleSzieX(820), scaleSzieY(350), 9, -1},
                            {scaleSzieX(880), scaleSzieY(350), 9, -1},
                            {scaleSzieX(940), scaleSzieY(350), 9, -1},
                            {scaleSzieX(1900), scaleSzieY(240), 10, -1}
                    },
                    {
                            {scaleSzieX(1000), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1060), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1120), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1180), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1240), scaleSzieY(460), 9, -1},
                            {scaleSzieX(2100), scaleSzieY(350), 10, -1}
                    },
                    {
                            {scaleSzieX(1300), scaleSzieY(240), 9, -1},
                            {scaleSzieX(1360), scaleSzieY(240), 9, -1},
                            {scaleSzieX(1420), scaleSzieY(240), 9, -1},
                            {scaleSzieX(1480), scaleSzieY(240), 9, -1},
                            {scaleSzieX(1540), scaleSzieY(240), 9, -1},
                            {scaleSzieX(2300), scaleSzieY(460), 10, -1}
                    }
            },
            {   // 第12关
                    {
                            {scaleSzieX(700), scaleSzieY(350), 9, -1},
                            {scaleSzieX(760), scaleSzieY(350), 9, -1},
                            {scaleSzieX(820), scaleSzieY(350), 9, -1},
                            {scaleSzieX(880), scaleSzieY(350), 9, -1},
                            {scaleSzieX(940), scaleSzieY(350), 9, -1},
                            {scaleSzieX(1900), scaleSzieY(240), 10, -1}
                    },
                    {
                            {scaleSzieX(1000), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1060), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1120), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1180), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1240), scaleSzieY(460), 9, -1},
                            {scaleSzieX(2100), scaleSzieY(350), 10, -1}
                    },
                    {
                            {scaleSzieX(1300), scaleSzieY(240), 9, -1},
                            {scaleSzieX(1360), scaleSzieY(240), 9, -1},
                            {scaleSzieX(1420), scaleSzieY(240), 9, -1},
                            {scaleSzieX(1480), scaleSzieY(240), 9, -1},
                            {scaleSzieX(1540), scaleSzieY(240), 9, -1},
                            {scaleSzieX(2300), scaleSzieY(460), 10, -1}
                    }
            },
            {   // 第13关
                    {
                            {scaleSzieX(700), scaleSzieY(350), 9, -1},
                            {scaleSzieX(760), scaleSzieY(350), 9, -1},
                            {scaleSzieX(820), scaleSzieY(350), 9, -1},
                            {scaleSzieX(880), scaleSzieY(350), 9, -1},
                            {scaleSzieX(940), scaleSzieY(350), 9, -1},
                            {scaleSzieX(1900), scaleSzieY(240), 10, -1}
                    },
                    {
                            {scaleSzieX(1000), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1060), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1120), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1180), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1240), scaleSzieY(460), 9, -1},
                            {scaleSzieX(2100), scaleSzieY(350), 10, -1}
                    },
                    {
                            {scaleSzieX(1300), scaleSzieY(240), 9, -1},
                            {scaleSzieX(1360), scaleSzieY(240), 9, -1},
                            {scaleSzieX(1420), scaleSzieY(240), 9, -1},
                            {scaleSzieX(1480), scaleSzieY(240), 9, -1},
                            {scaleSzieX(1540), scaleSzieY(240), 9, -1},
                            {scaleSzieX(2300), scaleSzieY(460), 10, -1}
                    }
            },
            {},
            {   // 第15关
                    {
                            {scaleSzieX(700), scaleSzieY(400), 9, -1},
                            {scaleSzieX(760), scaleSzieY(400), 9, -1},
                            {scaleSzieX(820), scaleSzieY(400), 9, -1},
                            {scaleSzieX(880), scaleSzieY(400), 9, -1},
                            {scaleSzieX(940), scaleSzieY(400), 9, -1},
                            {scaleSzieX(1900), scaleSzieY(340), 10, -1}
                    },
                    {
                            {scaleSzieX(1000), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1060), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1120), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1180), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1240), scaleSzieY(460), 9, -1},
                            {scaleSzieX(2100), scaleSzieY(400), 10, -1}
                    },
                    {
                            {scaleSzieX(1300), scaleSzieY(340), 9, -1},
                            {scaleSzieX(1360), scaleSzieY(340), 9, -1},
                            {scaleSzieX(1420), scaleSzieY(340), 9, -1},
                            {scaleSzieX(1480), scaleSzieY(340), 9, -1},
                            {scaleSzieX(1540), scaleSzieY(340), 9, -1},
                            {scaleSzieX(2300), scaleSzieY(460), 10, -1}
                    }
            },
            {   // 第16关
                    {
                            {scaleSzieX(700), scaleSzieY(400), 9, -1},
                            {scaleSzieX(760), scaleSzieY(400), 9, -1},
                            {scaleSzieX(820), scaleSzieY(400), 9, -1},
                            {scaleSzieX(880), scaleSzieY(400), 9, -1},
                            {scaleSzieX(940), scaleSzieY(400), 9, -1},
                            {scaleSzieX(1900), scaleSzieY(340), 10, -1}
                    },
                    {
                            {scaleSzieX(1000), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1060), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1120), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1180), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1240), scaleSzieY(460), 9, -1},
                            {scaleSzieX(2100), scaleSzieY(400), 10, -1}
                    },
                    {
                            {scaleSzieX(1300), scaleSzieY(340), 9, -1},
                            {scaleSzieX(1360), scaleSzieY(340), 9, -1},
                            {scaleSzieX(1420), scaleSzieY(340), 9, -1},
                            {scaleSzieX(1480), scaleSzieY(340), 9, -1},
                            {scaleSzieX(1540), scaleSzieY(340), 9, -1},
                            {scaleSzieX(2300), scaleSzieY(460), 10, -1}
                    }
            },
            {   // 第17关
                    {
                            {scaleSzieX(700), scaleSzieY(400), 9, -1},
                            {scaleSzieX(760), scaleSzieY(400), 9, -1},
                            {scaleSzieX(820), scaleSzieY(400), 9, -1},
                            {scaleSzieX(880), scaleSzieY(400), 9, -1},
                            {scaleSzieX(940), scaleSzieY(400), 9, -1},
                            {scaleSzieX(1900), scaleSzieY(340), 10, -1}
                    },
                    {
                            {scaleSzieX(1000), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1060), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1120), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1180), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1240), scaleSzieY(460), 9, -1},
                            {scaleSzieX(2100), scaleSzieY(400), 10, -1}
                    },
                    {
                            {scaleSzieX(1300), scaleSzieY(340), 9, -1},
                            {scaleSzieX(1360), scaleSzieY(340), 9, -1},
                            {scaleSzieX(1420), scaleSzieY(340), 9, -1},
                            {scaleSzieX(1480), scaleSzieY(340), 9, -1},
                            {scaleSzieX(1540), scaleSzieY(340), 9, -1},
                            {scaleSzieX(2300), scaleSzieY(460), 10, -1}
                    }
            },
            {   // 第18关
                    {
                            {scaleSzieX(700), scaleSzieY(400), 9, -1},
                            {scaleSzieX(760), scaleSzieY(400), 9, -1},
                            {scaleSzieX(820), scaleSzieY(400), 9, -1},
                            {scaleSzieX(880), scaleSzieY(400), 9, -1},
                            {scaleSzieX(940), scaleSzieY(400), 9, -1},
                            {scaleSzieX(1900), scaleSzieY(340), 10, -1}
                    },
                    {
                            {scaleSzieX(1000), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1060), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1120), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1180), scaleSzieY(460), 9, -1},
                            {scaleSzieX(1240), scaleSzieY(460), 9, -1},
                            {scaleSzieX(2100), scaleSzieY(400), 10, -1}
                    },
                    {
                            {scaleSzieX(1300), scaleSzieY(340), 9, -1},
                            {scaleSzieX(1360), scaleSzieY(340), 9, -1},
                            {scaleSzieX(1420), scaleSzieY(340), 9, -1},
                            {scaleSzieX(1480), scaleSzieY(340), 9, -1},
                            {scaleSzieX(1540), scaleSzieY(340), 9, -1},
                            {scaleSzieX(2300), scaleSzieY(460), 10, -1}
                    }
            },
            {}
    };

}
