package st;

import com.wt.tool.Tools;

/**
 * 地图界面数据(float)
 */

public class Data_mapbg extends Tools {

    // 每项：{x, y, 类型}
    public static final float[][][][] MAP_DATA_BG = {
            {
                    {
                            {scaleSzieX(82), scaleSzieY(272), 0},
                            {scaleSzieX(374), scaleSzieY(272), 0},
                            {scaleSzieX(933), scaleSzieY(272), 0},
                            {scaleSzieX(1414), scaleSzieY(272), 0},
                            {scaleSzieX(2177), scaleSzieY(272), 0},

                            {scaleSzieX(759), scaleSzieY(171), 5},
                            {scaleSzieX(857), scaleSzieY(171), 5},
                            {scaleSzieX(1763), scaleSzieY(171), 5},
                            {scaleSzieX(1975), scaleSzieY(171), 5},

                            {scaleSzieX(0), scaleSzieY(180), 6},
                            {scaleSzieX(1300), scaleSzieY(180), 6},
                            {scaleSzieX(1839), scaleSzieY(180), 6},
                            {scaleSzieX(1907), scaleSzieY(180), 6}
                    },
                    {
                            {scaleSzieX(0), scaleSzieY(272), 0},
                            {scaleSzieX(297), scaleSzieY(272), 0},
                            {scaleSzieX(594), scaleSzieY(272), 0},
                            {scaleSzieX(1355), scaleSzieY(272), 0},
                            {scaleSzieX(1966), scaleSzieY(272), 0},

                            {scaleSzieX(1130), scaleSzieY(171), 5},
                            {scaleSzieX(1206), scaleSzieY(171), 5},
                            {scaleSzieX(1282), scaleSzieY(171), 5},
                            {scaleSzieX(2377), scaleSzieY(171), 5},

                            {scaleSzieX(926), scaleSzieY(180), 6},
                            {scaleSzieX(994), scaleSzieY(180), 6},
                            {scaleSzieX(1062), scaleSzieY(180), 6},
                            {scaleSzieX(1750), scaleSzieY(180), 6}
                    },
                    {
                            {scaleSzieX(301), scaleSzieY(272), 0},
                            {scaleSzieX(887), scaleSzieY(272), 0},
                            {scaleSzieX(1184), scaleSzieY(272), 0},
                            {scaleSzieX(1663), scaleSzieY(272), 0},
                            {scaleSzieX(1960), scaleSzieY(272), 0},

                            {scaleSzieX(0), scaleSzieY(171), 5},
                            {scaleSzieX(76), scaleSzieY(171), 5},
                            {scaleSzieX(787), scaleSzieY(171), 5},
                            {scaleSzieX(1516), scaleSzieY(171), 5},
                            {scaleSzieX(1592), scaleSzieY(171), 5},
                            {scaleSzieX(2362), scaleSzieY(171), 5},

                            {scaleSzieX(233), scaleSzieY(180), 6},
                            {scaleSzieX(707), scaleSzieY(180), 6},
                            {scaleSzieX(2294), scaleSzieY(180), 6},
                            {scaleSzieX(2457), scaleSzieY(180), 6},
                    },
                    {
                            {scaleSzieX(0), scaleSzieY(272), 0},
                            {scaleSzieX(605), scaleSzieY(272), 0},
                            {scaleSzieX(1211), scaleSzieY(272), 0},
                            {scaleSzieX(1735), scaleSzieY(272), 0},
                            {scaleSzieX(2265), scaleSzieY(272), 0},

                            {scaleSzieX(483), scaleSzieY(171), 5},
                            {scaleSzieX(988), scaleSzieY(171), 5},
                            {scaleSzieX(1064), scaleSzieY(171), 5},
                            {scaleSzieX(2081), scaleSzieY(171), 5},

                            {scaleSzieX(391), scaleSzieY(180), 6},
                            {scaleSzieX(1556), scaleSzieY(180), 6},
                            {scaleSzieX(1624), scaleSzieY(180), 6},
                            {scaleSzieX(2167), scaleSzieY(180), 6}
                    }
            },
            {
                    {
                            {scaleSzieX(45), scaleSzieY(104), 13},
                            {scaleSzieX(484), scaleSzieY(104), 13},
                            {scaleSzieX(1234), scaleSzieY(104), 13},
                            {scaleSzieX(1655), scaleSzieY(104), 13},
                            {scaleSzieX(2348), scaleSzieY(104), 13},

                            {scaleSzieX(742), scaleSzieY(218), 15},
                            {scaleSzieX(1949), scaleSzieY(218), 15},

                            {scaleSzieX(939), scaleSzieY(480), 14},
                            {scaleSzieX(2141), scaleSzieY(480), 14}
                    },

                    {
                            {scaleSzieX(85), scaleSzieY(104),13},
                            {scaleSzieX(1200), scaleSzieY(104),13},
                            {scaleSzieX(2338), scaleSzieY(104),13},

                            {scaleSzieX(340), scaleSzieY(218),15},
                            {scaleSzieX(879), scaleSzieY(218),15},
                            {scaleSzieX(1430), scaleSzieY(218),15},
                            {scaleSzieX(1990), scaleSzieY(218),15},

                            {scaleSzieX(2185), scaleSzieY(480),14},
                            {scaleSzieX(1629), scaleSzieY(480),14},
                            {scaleSzieX(1076), scaleSzieY(480),14},
                            {scaleSzieX(535), scaleSzieY(480),14}
                    },

                    {
                            {scaleSzieX(173), scaleSzieY(104), 13},
                            {scaleSzieX(1153), scaleSzieY(104),13},
                            {scaleSzieX(2419), scaleSzieY(104),13},

                            {scaleSzieX(461), scaleSzieY(218),15},
                            {scaleSzieX(775), scaleSzieY(218),15},
                            {scaleSzieX(1431), scaleSzieY(218),15},
                            {scaleSzieX(1750), scaleSzieY(218),15},
                            {scaleSzieX(2071), scaleSzieY(218),15},

                            {scaleSzieX(657), scaleSzieY(480),14},
                            {scaleSzieX(972), scaleSzieY(480),14},
                            {scaleSzieX(1626), scaleSzieY(480),14},
                            {scaleSzieX(1946), scaleSzieY(480),14},
                            {scaleSzieX(2268), scaleSzieY(480),14}
                    },

                    {
                            {scaleSzieX(124), scaleSzieY(104),13},
                            {scaleSzieX(774), scaleSzieY(104),13},
                            {scaleSzieX(1709), scaleSzieY(104),13},
                            {scaleSzieX(2272), scaleSzieY(104),13},
                            {scaleSzieX(2419), scaleSzieY(104),13},

                            {scaleSzieX(401), scaleSzieY(218),15},
                            {scaleSzieX(1967), scaleSzieY(218),15},
                            {scaleSzieX(1019), scaleSzieY(218),15},
                            {scaleSzieX(1363), scaleSzieY(218),15},


                            {scaleSzieX(2164), scaleSzieY(480),14},
                            {scaleSzieX(597), scaleSzieY(480),14},
                            {scaleSzieX(1213), scaleSzieY(480),14},
                            {scaleSzieX(1560), scaleSzieY(480),14}
                    }

            },
            {
                    {
                            {scaleSzieX(712), scaleSzieY(191), 17},
                            {scaleSzieX(1713), scaleSzieY(191), 17},
                            {scaleSzieX(2180), scaleSzieY(191), 17},

                            {scaleSzieX(1156), scaleSzieY(241), 18},
                            {scaleSzieX(154), scaleSzieY(239), 18},

                            {scaleSzieX(657), scaleSzieY(245), 16},
                            {scaleSzieX(1027), scaleSzieY(242), 16},
                            {scaleSzieX(1639), scaleSzieY(241), 16},
                            {scaleSzieX(2040), scaleSzieY(243), 16},
                            {scaleSzieX(2099), scaleSzieY(243), 16}
                    },

                    {
                            {scaleSzieX(96), scaleSzieY(191),17},
                            {scaleSzieX(2095), scaleSzieY(191),17},

                            {scaleSzieX(525), scaleSzieY(241),18},
                            {scaleSzieX(995), scaleSzieY(241),18},
                            {scaleSzieX(1471), scaleSzieY(240),18},

                            {scaleSzieX(0), scaleSzieY(237),16},
                            {scaleSzieX(445), scaleSzieY(238),16},
                            {scaleSzieX(951), scaleSzieY(236),16},
                            {scaleSzieX(1423), scaleSzieY(234),16},
                            {scaleSzieX(1925), scaleSzieY(236),16},
                            {scaleSzieX(2495), scaleSzieY(236),16}
                    },

                    {
                            {scaleSzieX(613), scaleSzieY(191),17},
                            {scaleSzieX(1065), scaleSzieY(191),17},
                            {scaleSzieX(1818), scaleSzieY(191),17},

                            {scaleSzieX(0), scaleSzieY(241),18},
                            {scaleSzieX(1417), scaleSzieY(241),18},
                            {scaleSzieX(2102), scaleSzieY(240),18},

                            {scaleSzieX(480), scaleSzieY(235),16},
                            {scaleSzieX(963), scaleSzieY(238),16},
                            {scaleSzieX(2503), scaleSzieY(234),16},
                    },

                    {
                            {scaleSzieX(0), scaleSzieY(191),17},
                            {scaleSzieX(1228), scaleSzieY(191),17},

                            {scaleSzieX(265), scaleSzieY(241),18},
                            {scaleSzieX(728), scaleSzieY(242),18},
                            {scaleSzieX(1612), scaleSzieY(241),18},
                            {scaleSzieX(2080), scaleSzieY(240),18},

                            {scaleSzieX(681), scaleSzieY(236),16},
                            {scaleSzieX(1157), scaleSzieY(236),16},
                            {scaleSzieX(2033), scaleSzieY(236),16},
                            {scaleSzieX(2503), scaleSzieY(236),16},

                            {scaleSzieX(1540), scaleSzieY(237),16}
                    }


            },
            {
                    {
                            {scaleSzieX(502), scaleSzieY(181), 19},
                            {scaleSzieX(915), scaleSzieY(181), 19},

                            {scaleSzieX(1242), scaleSzieY(269), 20},
                            {scaleSzieX(1781), scaleSzieY(272), 21},
                            {scaleSzieX(33), scaleSzieY(242), 18}
                    },

                    {
                            {scaleSzieX(0), scaleSzieY(181), 19},
                            {scaleSzieX(347), scaleSzieY(272), 0},
                            {scaleSzieX(785), scaleSzieY(272), 21},

                            {scaleSzieX(1584), scaleSzieY(191), 17},
                            {scaleSzieX(1979), scaleSzieY(243), 18}
                    },

                    {
                            {scaleSzieX(2246), scaleSzieY(181), 19},
                            {scaleSzieX(1859), scaleSzieY(268), 20},
                            {scaleSzieX(1521), scaleSzieY(272), 0},

                            {scaleSzieX(0), scaleSzieY(272), 21},
                            {scaleSzieX(1143), scaleSzieY(191), 17},
                            {scaleSzieX(709), scaleSzieY(243), 18}
                    },

                    {
                            {scaleSzieX(739), scaleSzieY(181), 19},
                            {scaleSzieX(0), scaleSzieY(268), 19},
                            {scaleSzieX(1845), scaleSzieY(272), 0},

                            {scaleSzieX(1119), scaleSzieY(272), 21},

                            {scaleSzieX(379), scaleSzieY(191), 17},
                            {scaleSzieX(2161), scaleSzieY(243), 18}
                    }
            },
            {},
            {
                    {
                            {scaleSzieX(629), scaleSzieY(210), 22},
                            {scaleSzieX(1482), scaleSzieY(210), 22},
                            {scaleSzieX(2350), scaleSzieY(210), 22},

                            {scaleSzieX(0), scaleSzieY(181), 23},
                            {scaleSzieX(427), scaleSzieY(181), 23},
                            {scaleSzieX(854), scaleSzieY(181), 23},
                            {scaleSzieX(1281), scaleSzieY(181), 23},
                            {scaleSzieX(1708), scaleSzieY(181), 23},
                            {scaleSzieX(2135), scaleSzieY(181), 23}
                    },

                    {
                            {scaleSzieX(629), scaleSzieY(210),22},
                            {scaleSzieX(1482), scaleSzieY(210),22},
                            {scaleSzieX(2350), scaleSzieY(210),22},

                            {scaleSzieX(0), scaleSzieY(181),23},
                            {scaleSzieX(427), scaleSzieY(181),23},
                            {scaleSzieX(854), scaleSzieY(181),23},
                            {scaleSzieX(1281), scaleSzieY(181),23},
                            {scaleSzieX(1708), scaleSzieY(181),23},
                            {scaleSzieX(2135), scaleSzieY(181),23}
                    },

                    {
                            {scaleSzieX(629), scaleSzieY(210),22},
                            {scaleSzieX(1482), scaleSzieY(210),22},
                            {scaleSzieX(2350), scaleSzieY(210),22},

                            {scaleSzieX(0), scaleSzieY(181),23},
                            {scaleSzieX(427), scaleSzieY(181),23},
                            {scaleSzieX(854), scaleSzieY(181),23},
                            {scaleSzieX(1281), scaleSzieY(181),23},
                            {scaleSzieX(1708), scaleSzieY(181),23},
                            {scaleSzieX(2135), scaleSzieY(181),23}
                    },

                    {
                            {scaleSzieX(629), scaleSzieY(210),22},
                            {scaleSzieX(1482), scaleSzieY(210),22},
                            {scaleSzieX(2350), scaleSzieY(210),22},

                            {scaleSzieX(0), scaleSzieY(181),23},
                            {scaleSzieX(427), scaleSzieY(181),23},
                            {scaleSzieX(854), scaleSzieY(181),23},
                            {scaleSzieX(1281), scaleSzieY(181),23},
                            {scaleSzieX(1708), scaleSzieY(181),23},
                            {scaleSzieX(2135), scaleSzieY(181),23}
                    }
            },

            {
                    {
                            {scaleSzieX(117), scaleSzieY(210),22},
                            {scaleSzieX(812), scaleSzieY(210),22},
                            {scaleSzieX(1508), scaleSzieY(210),22},
                            {scaleSzieX(2409), scaleSzieY(210),22},

                            {scaleSzieX(0), scaleSzieY(189),29},
                            {scaleSzieX(467), scaleSzieY(190),29},
                            {scaleSzieX(934), scaleSzieY(191),29},
                            {scaleSzieX(1401), scaleSzieY(192),29},
                            {scaleSzieX(1868), scaleSzieY(193),29},

                            {scaleSzieX(270), scaleSzieY(213),27},
                            {scaleSzieX(446), scaleSzieY(212),27},
                            {scaleSzieX(1110), scaleSzieY(213),27},
                            {scaleSzieX(1724), scaleSzieY(213),27},
                            {scaleSzieX(206), scaleSzieY(213),27}
                    },

                    {
                            {scaleSzieX(70), scaleSzieY(210),22},
                            {scaleSzieX(1144), scaleSzieY(210),22},
                            {scaleSzieX(2251), scaleSzieY(210),22},

                            {scaleSzieX(0), scaleSzieY(189),29},
                            {scaleSzieX(467), scaleSzieY(190),29},
                            {scaleSzieX(934), scaleSzieY(191),29},

                            {scaleSzieX(2095), scaleSzieY(188),29},
                            {scaleSzieX(1628), scaleSzieY(187),29},

                            {scaleSzieX(727), scaleSzieY(212),27},
                            {scaleSzieX(1473), scaleSzieY(211),27},
                            {scaleSzieX(1880), scaleSzieY(212),27},
                            {scaleSzieX(2396), scaleSzieY(211),27},
                            {scaleSzieX(381), scaleSzieY(211),27}
                    },

                    {
                            {scaleSzieX(357), scaleSzieY(191),28},
                            {scaleSzieX(1484), scaleSzieY(191),28},
                            {scaleSzieX(2458), scaleSzieY(191),28},

                            {scaleSzieX(524), scaleSzieY(210),22},
                            {scaleSzieX(1149), scaleSzieY(210),22},
                            {scaleSzieX(2048), scaleSzieY(210),22},

                            {scaleSzieX(0), scaleSzieY(188),29},
                            {scaleSzieX(557), scaleSzieY(188),29},

                            {scaleSzieX(2095), scaleSzieY(188),29},
                            {scaleSzieX(1628), scaleSzieY(187),29},
                            {scaleSzieX(1086), scaleSzieY(188),29},

                            {scaleSzieX(2280), scaleSzieY(211),27},
                            {scaleSzieX(1609), scaleSzieY(212),27},
                            {scaleSzieX(68), scaleSzieY(212),27},
                            {scaleSzieX(787), scaleSzieY(211),27}
                    },

                    {
                            {scaleSzieX(274), scaleSzieY(196),28},
                            {scaleSzieX(1010), scaleSzieY(194),28},
                            {scaleSzieX(2403), scaleSzieY(196),28},

                            {scaleSzieX(2267), scaleSzieY(210),22},
                            {scaleSzieX(1458), scaleSzieY(210),22},
                            {scaleSzieX(90), scaleSzieY(210),22},

                            {scaleSzieX(182), scaleSzieY(189),29},
                            {scaleSzieX(649), scaleSzieY(190),29},
                            {scaleSzieX(1116), scaleSzieY(191),29},
                            {scaleSzieX(1583), scaleSzieY(192),29},
                            {scaleSzieX(2050), scaleSzieY(193),29},

                            {scaleSzieX(428), scaleSzieY(213),27},
                            {scaleSzieX(757), scaleSzieY(211),27},
                            {scaleSzieX(1789), scaleSzieY(213),27}
                    }

            },

            {},
            {

                    {
                            {scaleSzieX(696), scaleSzieY(192),28},
                            {scaleSzieX(1899), scaleSzieY(193),28},

                            {scaleSzieX(0), scaleSzieY(189),32},
                            {scaleSzieX(2167), scaleSzieY(189),32},

                            {scaleSzieX(492), scaleSzieY(210),22},
                            {scaleSzieX(1471), scaleSzieY(210),22},
                            {scaleSzieX(2141), scaleSzieY(210),22},

                            {scaleSzieX(2461), scaleSzieY(213),24},
                            {scaleSzieX(1280), scaleSzieY(212),24},
                            {scaleSzieX(350), scaleSzieY(212),24},

                            {scaleSzieX(311), scaleSzieY(188),29},
                            {scaleSzieX(1141), scaleSzieY(189),29},
                            {scaleSzieX(1608), scaleSzieY(190),29},
                            {scaleSzieX(778), scaleSzieY(200),33},
                            {scaleSzieX(1651), scaleSzieY(213),27}
                    },

                    {
                            {scaleSzieX(1697), scaleSzieY(194),28},
                            {scaleSzieX(353), scaleSzieY(192),28},
                            {scaleSzieX(830), scaleSzieY(189),32},
                            {scaleSzieX(412), scaleSzieY(210),22},
                            {scaleSzieX(1371), scaleSzieY(210),22},
                            {scaleSzieX(1933), scaleSzieY(210),22},

                            {scaleSzieX(2391), scaleSzieY(213),24},
                            {scaleSzieX(1201), scaleSzieY(213),24},
                            {scaleSzieX(230), scaleSzieY(213),24},

                            {scaleSzieX(0), scaleSzieY(189),29},
                            {scaleSzieX(1155), scaleSzieY(189),29},
                            {scaleSzieX(1622), scaleSzieY(190),29},
                            {scaleSzieX(2089), scaleSzieY(191),29},
                            {scaleSzieX(467), scaleSzieY(200),33},
                            {scaleSzieX(49), scaleSzieY(214),27},
                            {scaleSzieX(1456), scaleSzieY(213),27},
                            {scaleSzieX(2087), scaleSzieY(212),27}
                    },

                    {
                            {scaleSzieX(340), scaleSzieY(194),28},
                            {scaleSzieX(1591), scaleSzieY(193),28},
                            {scaleSzieX(2503), scaleSzieY(192),28},
                            {scaleSzieX(934), scaleSzieY(189),32},
                            {scaleSzieX(2258), scaleSzieY(210),22},
                            {scaleSzieX(1307), scaleSzieY(210),22},
                            {scaleSzieX(641), scaleSzieY(210),22},

                            {scaleSzieX(65), scaleSzieY(213),24},
                            {scaleSzieX(869), scaleSzieY(213),24},
                            {scaleSzieX(2084), scaleSzieY(212),24},

                            {scaleSzieX(0), scaleSzieY(189),29},
                            {scaleSzieX(467), scaleSzieY(190),29},
                            {scaleSzieX(1259), scaleSzieY(189),29},
                            {scaleSzieX(2089), scaleSzieY(189),29},
                            {scaleSzieX(1726), scaleSzieY(200),33},
                            {scaleSzieX(1412), scaleSzieY(213),27},
                            {scaleSzieX(446), scaleSzieY(213),27},
                            {scaleSzieX(2349), scaleSzieY(213),27}
                    },

                    {
                            {scaleSzieX(2159), scaleSzieY(193),28},
                            {scaleSzieX(1427), scaleSzieY(192),28},
                            {scaleSzieX(398), scaleSzieY(192),28},
                            {scaleSzieX(1774), scaleSzieY(189),32},
                            {scaleSzieX(168), scaleSzieY(210),22},
                            {scaleSzieX(959), scaleSzieY(210),22},
                            {scaleSzieX(2099), scaleSzieY(210),22},

                            {scaleSzieX(797), scaleSzieY(212),24},
                            {scaleSzieX(2235), scaleSzieY(213),24},
                            {scaleSzieX(2356), scaleSzieY(213),24},

                            {scaleSzieX(0), scaleSzieY(189),29},
                            {scaleSzieX(840), scaleSzieY(188),29},
                            {scaleSzieX(1307), scaleSzieY(189),29},
                            {scaleSzieX(2095), scaleSzieY(189),29},
                            {scaleSzieX(467), scaleSzieY(200),33},
                            {scaleSzieX(232), scaleSzieY(213),27},
                            {scaleSzieX(1155), scaleSzieY(213),27},
                            {scaleSzieX(1597), scaleSzieY(212),27}
                    }

            },
            {},
            {
                    {
                            {scaleSzieX(1681), scaleSzieY(117), 34},
                            {scaleSzieX(2419), scaleSzieY(117), 34},

                            {scaleSzieX(1404), scaleSzieY(117), 35},
                            {scaleSzieX(337), scaleSzieY(117), 35},
                            {scaleSzieX(27), scaleSzieY(117), 35},
                            {scaleSzieX(2154), scaleSzieY(117), 35},

                            {scaleSzieX(437), scaleSzieY(176), 36},
                            {scaleSzieX(1201), scaleSzieY(176), 36},
                            {scaleSzieX(1968), scaleSzieY(176), 36},

                            {scaleSzieX(82), scaleSzieY(87), 37},
                            {scaleSzieX(711), scaleSzieY(87), 37},
                            {scaleSzieX(1443), scaleSzieY(87), 37},
                            {scaleSzieX(2235), scaleSzieY(87), 37},

                            {scaleSzieX(28), scaleSzieY(159), 16},
                            {scaleSzieX(2123), scaleSzieY(160), 16},
                            {scaleSzieX(1839), scaleSzieY(160), 16},
                            {scaleSzieX(1294), scaleSzieY(161), 16},
                            {scaleSzieX(1048), scaleSzieY(161), 16},
                            {scaleSzieX(575), scaleSzieY(160), 16}

                    },

                    {
                            {scaleSzieX(426), scaleSzieY(117),34},
                            {scaleSzieX(1028), scaleSzieY(117),34},

                            {scaleSzieX(646), scaleSzieY(117),35},
                            {scaleSzieX(1161), scaleSzieY(117),35},

                            {scaleSzieX(123), scaleSzieY(176),36},
                            {scaleSzieX(220), scaleSzieY(176),36},
                            {scaleSzieX(819), scaleSzieY(176),36},
                            {scaleSzieX(1392), scaleSzieY(176),36},
                            {scaleSzieX(1938), scaleSzieY(176),36},

                            {scaleSzieX(2157), scaleSzieY(87),37},
                            {scaleSzieX(999), scaleSzieY(87),37},
                            {scaleSzieX(437), scaleSzieY(87),37},

                            {scaleSzieX(52), scaleSzieY(160),16},
                            {scaleSzieX(333), scaleSzieY(160),16},
                            {scaleSzieX(747), scaleSzieY(160),16},
                            {scaleSzieX(904), scaleSzieY(161),16},
                            {scaleSzieX(1327), scaleSzieY(159),16},
                            {scaleSzieX(1526), scaleSzieY(160),16},
                            {scaleSzieX(1842), scaleSzieY(160),16},
                            {scaleSzieX(2052), scaleSzieY(161),16},
                            {scaleSzieX(2494), scaleSzieY(161),16}

                    },


                    {
                            {scaleSzieX(380), scaleSzieY(117),34},
                            {scaleSzieX(752), scaleSzieY(117),34},
                            {scaleSzieX(1512), scaleSzieY(117),34},

                            {scaleSzieX(174), scaleSzieY(117),35},
                            {scaleSzieX(581), scaleSzieY(117),35},
                            {scaleSzieX(1318), scaleSzieY(117),35},

                            {scaleSzieX(0), scaleSzieY(176),36},
                            {scaleSzieX(998), scaleSzieY(176),36},
                            {scaleSzieX(1794), scaleSzieY(176),36},

                            {scaleSzieX(219), scaleSzieY(87),37},
                            {scaleSzieX(559), scaleSzieY(87),37},
                            {scaleSzieX(1280), scaleSzieY(87),37},
                            {scaleSzieX(2118), scaleSzieY(87),37},

                            {scaleSzieX(1911), scaleSzieY(161),16},
                            {scaleSzieX(2474), scaleSzieY(161),16},
                            {scaleSzieX(1689), scaleSzieY(160),16},
                            {scaleSzieX(1143), scaleSzieY(161),16},
                            {scaleSzieX(123), scaleSzieY(161),16},
                            {scaleSzieX(479), scaleSzieY(160),16},
                            {scaleSzieX(530), scaleSzieY(160),16},
                            {scaleSzieX(883), scaleSzieY(161),16},

                    },

                    {
                            {scaleSzieX(333), scaleSzieY(117),34},
                            {scaleSzieX(1123), scaleSzieY(117),34},
                            {scaleSzieX(1406), scaleSzieY(117),34},
                            {scaleSzieX(2452), scaleSzieY(117),34},

                            {scaleSzieX(128), scaleSzieY(117),35},
                            {scaleSzieX(945), scaleSzieY(117),35},
                            {scaleSzieX(1248), scaleSzieY(117),35},
                            {scaleSzieX(2172), scaleSzieY(117),35},

                            {scaleSzieX(582), scaleSzieY(176),36},
                            {scaleSzieX(688), scaleSzieY(176),36},
                            {scaleSzieX(1619), scaleSzieY(176),36},
                            {scaleSzieX(1711), scaleSzieY(176),36},

                            {scaleSzieX(106), scaleSzieY(87),37},
                            {scaleSzieX(903), scaleSzieY(87),37},
                            {scaleSzieX(1231), scaleSzieY(87),37},
                            {scaleSzieX(1884), scaleSzieY(87),37},
                            {scaleSzieX(2197), scaleSzieY(87),37},

                            {scaleSzieX(19), scaleSzieY(161),16},
                            {scaleSzieX(438), scaleSzieY(161),16},
                            {scaleSzieX(816), scaleSzieY(161),16},
                            {scaleSzieX(2508), scaleSzieY(161),16},
                            {scaleSzieX(1551), scaleSzieY(162),16},
                            {scaleSzieX(1805), scaleSzieY(161),16},

                    }

            },
            {
                    {
                            {scaleSzieX(167), scaleSzieY(176),36},
                            {scaleSzieX(1292), scaleSzieY(176),36},
                            {scaleSzieX(2282), scaleSzieY(176),36},

                            {scaleSzieX(470), scaleSzieY(152),41},
                            {scaleSzieX(801), scaleSzieY(152),41},
                            {scaleSzieX(1684), scaleSzieY(152),41},

                            {scaleSzieX(749), scaleSzieY(74),42},
                            {scaleSzieX(1962), scaleSzieY(74),42},

                            {scaleSzieX(343), scaleSzieY(160),16},
                            {scaleSzieX(19), scaleSzieY(160),16},
                            {scaleSzieX(1145), scaleSzieY(159),16},
                            {scaleSzieX(1466), scaleSzieY(159),16},
                            {scaleSzieX(2127), scaleSzieY(160),16},
                            {scaleSzieX(2453), scaleSzieY(160),16}
                    },

                    {
                            {scaleSzieX(1235), scaleSzieY(176),36},
                            {scaleSzieX(81), scaleSzieY(152),41},
                            {scaleSzieX(436), scaleSzieY(152),41},
                            {scaleSzieX(787), scaleSzieY(152),41},
                            {scaleSzieX(1512), scaleSzieY(152),41},
                            {scaleSzieX(1861), scaleSzieY(152),41},
                            {scaleSzieX(2209), scaleSzieY(152),41},

                            {scaleSzieX(371), scaleSzieY(74),42},
                            {scaleSzieX(725), scaleSzieY(74),42},
                            {scaleSzieX(1799), scaleSzieY(74),42},
                            {scaleSzieX(2147), scaleSzieY(74),42},

                            {scaleSzieX(0), scaleSzieY(160),16},
                            {scaleSzieX(1074), scaleSzieY(160),16},
                            {scaleSzieX(1424), scaleSzieY(160),16},
                            {scaleSzieX(2500), scaleSzieY(160),16}
                    },

                    {
                            {scaleSzieX(596), scaleSzieY(176),36},
                            {scaleSzieX(2365), scaleSzieY(176),36},

                            {scaleSzieX(139), scaleSzieY(152),41},
                            {scaleSzieX(878), scaleSzieY(152),41},
                            {scaleSzieX(1363), scaleSzieY(152),41},
                            {scaleSzieX(1870), scaleSzieY(152),41},

                            {scaleSzieX(426), scaleSzieY(74),42},
                            {scaleSzieX(1165), scaleSzieY(74),42},
                            {scaleSzieX(1650), scaleSzieY(74),42},
                            {scaleSzieX(2157), scaleSzieY(74),42},

                            {scaleSzieX(12), scaleSzieY(161),16},
                            {scaleSzieX(472), scaleSzieY(161),16},
                            {scaleSzieX(749), scaleSzieY(161),16},
                            {scaleSzieX(1223), scaleSzieY(160),16},
                            {scaleSzieX(1720), scaleSzieY(161),16},
                            {scaleSzieX(2227), scaleSzieY(161),16}
                    },

                    {
                            {scaleSzieX(777), scaleSzieY(176),36},
                            {scaleSzieX(1818), scaleSzieY(176),36},

                            {scaleSzieX(0), scaleSzieY(152),41},
                            {scaleSzieX(355), scaleSzieY(152),41},
                            {scaleSzieX(1038), scaleSzieY(152),41},
                            {scaleSzieX(1392), scaleSzieY(152),41},
                            {scaleSzieX(2063), scaleSzieY(152),41},

                            {scaleSzieX(290), scaleSzieY(74),42},
                            {scaleSzieX(1328), scaleSzieY(74),42},
                            {scaleSzieX(2354), scaleSzieY(74),42},

                            {scaleSzieX(668), scaleSzieY(160),16},
                            {scaleSzieX(917), scaleSzieY(161),16},
                            {scaleSzieX(1717), scaleSzieY(161),16},
                            {scaleSzieX(1949), scaleSzieY(161),16},
                            {scaleSzieX(2416), scaleSzieY(161),16}
                    }


            },
            {
                    {
                            {scaleSzieX(1681), scaleSzieY(117),34},
                            {scaleSzieX(2419), scaleSzieY(117),34},
                            {scaleSzieX(1404), scaleSzieY(117),35},
                            {scaleSzieX(337), scaleSzieY(117),35},
                            {scaleSzieX(27), scaleSzieY(117),35},
                            {scaleSzieX(2154), scaleSzieY(117),35},

                            {scaleSzieX(437), scaleSzieY(176),36},
                            {scaleSzieX(1201), scaleSzieY(176),36},
                            {scaleSzieX(1968), scaleSzieY(176),36},

                            {scaleSzieX(82), scaleSzieY(87),37},
                            {scaleSzieX(711), scaleSzieY(87),37},
                            {scaleSzieX(1443), scaleSzieY(87),37},
                            {scaleSzieX(2235), scaleSzieY(87),37},

                            {scaleSzieX(28), scaleSzieY(159),16},
                            {scaleSzieX(2123), scaleSzieY(160),16},
                            {scaleSzieX(1839), scaleSzieY(160),16},
                            {scaleSzieX(1294), scaleSzieY(161),16},
                            {scaleSzieX(1048), scaleSzieY(161),16},
                            {scaleSzieX(575), scaleSzieY(160),16}

                    },

                    {
                            {scaleSzieX(426), scaleSzieY(117),34},
                            {scaleSzieX(1028), scaleSzieY(117),34},

                            {scaleSzieX(646), scaleSzieY(117),35},
                            {scaleSzieX(1161), scaleSzieY(117),35},

                            {scaleSzieX(123), scaleSzieY(176),36},
                            {scaleSzieX(220), scaleSzieY(176),36},
                            {scaleSzieX(819), scaleSzieY(176),36},
                            {scaleSzieX(1392), scaleSzieY(176),36},
                            {scaleSzieX(1938), scaleSzieY(176),36},

                            {scaleSzieX(2157), scaleSzieY(87),37},
                            {scaleSzieX(999), scaleSzieY(87),37},
                            {scaleSzieX(437), scaleSzieY(87),37},

                            {scaleSzieX(52), scaleSzieY(160),16},
                            {scaleSzieX(333), scaleSzieY(160),16},
                            {scaleSzieX(747), scaleSzieY(160),16},
                            {scaleSzieX(904), scaleSzieY(161),16},
                            {scaleSzieX(1327), scaleSzieY(159),16},
                            {scaleSzieX(1526), scaleSzieY(160),16},
                            {scaleSzieX(1842), scaleSzieY(160),16},
                            {scaleSzieX(2052), scaleSzieY(161),16},
                            {scaleSzieX(2494), scaleSzieY(161),16}

                    },


                    {
                            {scaleSzieX(380), scaleSzieY(117),34},
                            {scaleSzieX(752), scaleSzieY(117),34},
                            {scaleSzieX(1512), scaleSzieY(117),34},

                            {scaleSzieX(174), scaleSzieY(117),35},
                            {scaleSzieX(581), scaleSzieY(117),35},
                            {scaleSzieX(1318), scaleSzieY(117),35},

                            {scaleSzieX(0), scaleSzieY(176),36},
                            {scaleSzieX(998), scaleSzieY(176),36},
                            {scaleSzieX(1794), scaleSzieY(176),36},

                            {scaleSzieX(219), scaleSzieY(87),37},
                            {scaleSzieX(559), scaleSzieY(87),37},
                            {scaleSzieX(1280), scaleSzieY(87),37},
                            {scaleSzieX(2118), scaleSzieY(87),37},

                            {scaleSzieX(1911), scaleSzieY(161),16},
                            {scaleSzieX(2474), scaleSzieY(161),16},
                            {scaleSzieX(1689), scaleSzieY(160),16},
                            {scaleSzieX(1143), scaleSzieY(161),16},
                            {scaleSzieX(123), scaleSzieY(161),16},
                            {scaleSzieX(479), scaleSzieY(160),16},
                            {scaleSzieX(530), scaleSzieY(160),16},
                            {scaleSzieX(883), scaleSzieY(161),16},

                    },

                    {
                            {scaleSzieX(333), scaleSzieY(117),34},
                            {scaleSzieX(1123), scaleSzieY(117),34},
                            {scaleSzieX(1406), scaleSzieY(117),34},
                            {scaleSzieX(2452), scaleSzieY(117),34},

                            {scaleSzieX(128), scaleSzieY(117),35},
                            {scaleSzieX(945), scaleSzieY(117),35},
                            {scaleSzieX(1248), scaleSzieY(117),35},
                            {scaleSzieX(2172), scaleSzieY(117),35},

                            {scaleSzieX(582), scaleSzieY(176),36},
                            {scaleSzieX(688), scaleSzieY(176),36},
                            {scaleSzieX(1619), scaleSzieY(176),36},
                            {scaleSzieX(1711), scaleSzieY(176),36},

                            {scaleSzieX(106), scaleSzieY(87),37},
                            {scaleSzieX(903), scaleSzieY(87),37},
                            {scaleSzieX(1231), scaleSzieY(87),37},
                            {scaleSzieX(1884), scaleSzieY(87),37},
                            {scaleSzieX(2197), scaleSzieY(87),37},

                            {scaleSzieX(19), scaleSzieY(161),16},
                            {scaleSzieX(438), scaleSzieY(161),16},
                            {scaleSzieX(816), scaleSzieY(161),16},
                            {scaleSzieX(2508), scaleSzieY(161),16},
                            {scaleSzieX(1551), scaleSzieY(162),16},
                            {scaleSzieX(1805), scaleSzieY(161),16},

                    }

            },
            {
                    {
                            {scaleSzieX(167), scaleSzieY(176),36},
                            {scaleSzieX(1292), scaleSzieY(176),36},
                            {scaleSzieX(2282), scaleSzieY(176),36},

                            {scaleSzieX(470), scaleSzieY(152),41},
                            {scaleSzieX(801), scaleSzieY(152),41},
                            {scaleSzieX(1684), scaleSzieY(152),41},

                            {scaleSzieX(749), scaleSzieY(74),42},
                            {scaleSzieX(1962), scaleSzieY(74),42},

                            {scaleSzieX(343), scaleSzieY(160),16},
                            {scaleSzieX(19), scaleSzieY(160),16},
                            {scaleSzieX(1145), scaleSzieY(159),16},
                            {scaleSzieX(1466), scaleSzieY(159),16},
                            {scaleSzieX(2127), scaleSzieY(160),16},
                            {scaleSzieX(2453), scaleSzieY(160),16}
                    },

                    {
                            {scaleSzieX(1235), scaleSzieY(176),36},
                            {scaleSzieX(81), scaleSzieY(152),41},
                            {scaleSzieX(436), scaleSzieY(152),41},
                            {scaleSzieX(787), scaleSzieY(152),41},
                            {scaleSzieX(1512), scaleSzieY(152),41},
                            {scaleSzieX(1861), scaleSzieY(152),41},
                            {scaleSzieX(2209), scaleSzieY(152),41},

                            {scaleSzieX(371), scaleSzieY(74),42},
                            {scaleSzieX(725), scaleSzieY(74),42},
                            {scaleSzieX(1799), scaleSzieY(74),42},
                            {scaleSzieX(2147), scaleSzieY(74),42},

                            {scaleSzieX(0), scaleSzieY(160),16},
                            {scaleSzieX(1074), scaleSzieY(160),16},
                            {scaleSzieX(1424), scaleSzieY(160),16},
                            {scaleSzieX(2500), scaleSzieY(160),16}
                    },

                    {
                            {scaleSzieX(596), scaleSzieY(176),36},
                            {scaleSzieX(2365), scaleSzieY(176),36},

                            {scaleSzieX(139), scaleSzieY(152),41},
                            {scaleSzieX(878), scaleSzieY(152),41},
                            {scaleSzieX(1363), scaleSzieY(152),41},
                            {scaleSzieX(1870), scaleSzieY(152),41},

                            {scaleSzieX(426), scaleSzieY(74),42},
                            {scaleSzieX(1165), scaleSzieY(74),42},
                            {scaleSzieX(1650), scaleSzieY(74),42},
                            {scaleSzieX(2157), scaleSzieY(74),42},

                            {scaleSzieX(12), scaleSzieY(161),16},
                            {scaleSzieX(472), scaleSzieY(161),16},
                            {scaleSzieX(749), scaleSzieY(161),16},
                            {scaleSzieX(1223), scaleSzieY(160),16},
                            {scaleSzieX(1720), scaleSzieY(161),16},
                            {scaleSzieX(2227), scaleSzieY(161),16}
                    },

                    {
                            {scaleSzieX(777), scaleSzieY(176),36},
                            {scaleSzieX(1818), scaleSzieY(176),36},

                            {scaleSzieX(0), scaleSzieY(152),41},
                            {scaleSzieX(355), scaleSzieY(152),41},
                            {scaleSzieX(1038), scaleSzieY(152),41},
                            {scaleSzieX(1392), scaleSzieY(152),41},
                            {scaleSzieX(2063), scaleSzieY(152),41},

                            {scaleSzieX(290), scaleSzieY(74),42},
                            {scaleSzieX(1328), scaleSzieY(74),42},
                            {scaleSzieX(2354), scaleSzieY(74),42},

                            {scaleSzieX(668), scaleSzieY(160),16},
                            {scaleSzieX(917), scaleSzieY(161),16},
                            {scaleSzieX(1717), scaleSzieY(161),16},
                            {scaleSzieX(1949), scaleSzieY(161),16},
                            {scaleSzieX(2416), scaleSzieY(161),16}
                    }


            },
            {},
            {
                    {
                            {scaleSzieX(678), scaleSzieY(258), 44},
                            {scaleSzieX(1961), scaleSzieY(261), 44},

                            {scaleSzieX(33), scaleSzieY(265), 46},
                            {scaleSzieX(2204), scaleSzieY(256), 46},
                            {scaleSzieX(1850), scaleSzieY(256), 46},

                            {scaleSzieX(365), scaleSzieY(312), 47},
                            {scaleSzieX(1140), scaleSzieY(312), 47},
                            {scaleSzieX(1372), scaleSzieY(312), 47},
                            {scaleSzieX(2055), scaleSzieY(312), 47},

                            {scaleSzieX(948), scaleSzieY(251), 49},
                            {scaleSzieX(1629), scaleSzieY(259), 49},
                            {scaleSzieX(765), scaleSzieY(255), 45},
                            {scaleSzieX(1531), scaleSzieY(258), 45},

                            {scaleSzieX(98), scaleSzieY(291), 50},
                            {scaleSzieX(524), scaleSzieY(281), 50},
                            {scaleSzieX(2296), scaleSzieY(279), 50},

                            {scaleSzieX(290), scaleSzieY(267), 51},
                            {scaleSzieX(2511), scaleSzieY(253), 51},
                            {scaleSzieX(1289), scaleSzieY(259), 51},
                            {scaleSzieX(1340), scaleSzieY(259), 51}
                    },

                    {
                            {scaleSzieX(682), scaleSzieY(268),44},
                            {scaleSzieX(1414), scaleSzieY(268),44},


                            {scaleSzieX(402), scaleSzieY(266),46},
                            {scaleSzieX(580), scaleSzieY(269),46},
                            {scaleSzieX(2487), scaleSzieY(271),46},

                            {scaleSzieX(1734), scaleSzieY(312), 47},
                            {scaleSzieX(1575), scaleSzieY(312),47},
                            {scaleSzieX(814), scaleSzieY(312),47},
                            {scaleSzieX(194), scaleSzieY(312),47},

                            {scaleSzieX(31), scaleSzieY(254), 49},
                            {scaleSzieX(1042), scaleSzieY(261), 49},
                            {scaleSzieX(2059), scaleSzieY(250), 49},
                            {scaleSzieX(2210), scaleSzieY(267), 49},

                            {scaleSzieX(1871), scaleSzieY(268), 45},
                            {scaleSzieX(489), scaleSzieY(267), 45},
                            {scaleSzieX(1218), scaleSzieY(266), 45},

                            {scaleSzieX(1929), scaleSzieY(280), 50},
                            {scaleSzieX(1260), scaleSzieY(273), 50},
                            {scaleSzieX(2443), scaleSzieY(258), 51},

                            {scaleSzieX(0), scaleSzieY(259), 51},
                            {scaleSzieX(991), scaleSzieY(267), 51},
                    },

                    {
                            {scaleSzieX(687), scaleSzieY(268),44},
                            {scaleSzieX(2475), scaleSzieY(254),44},


                            {scaleSzieX(587), scaleSzieY(268), 46},


                            {scaleSzieX(400), scaleSzieY(312),47},
                            {scaleSzieX(794), scaleSzieY(312), 47},
                            {scaleSzieX(1596), scaleSzieY(312), 47},
                            {scaleSzieX(2274), scaleSzieY(312), 47},

                            {scaleSzieX(1252), scaleSzieY(263), 49},
                            {scaleSzieX(14), scaleSzieY(260), 45},
                            {scaleSzieX(2098), scaleSzieY(264), 45},

                            {scaleSzieX(228), scaleSzieY(277), 50},
                            {scaleSzieX(1874), scaleSzieY(285), 50},
                            {scaleSzieX(1025), scaleSzieY(282), 50},


                            {scaleSzieX(137), scaleSzieY(273), 51},
                            {scaleSzieX(188), scaleSzieY(274), 51},
                            {scaleSzieX(1485), scaleSzieY(264), 51},
                            {scaleSzieX(2199), scaleSzieY(260), 51},
                    },

                    {
                            {scaleSzieX(1708), scaleSzieY(262),44},
                            {scaleSzieX(1824), scaleSzieY(263),44},
                            {scaleSzieX(192), scaleSzieY(270),44},

                            {scaleSzieX(2271), scaleSzieY(261), 46},
                            {scaleSzieX(494), scaleSzieY(257), 46},

                            {scaleSzieX(569), scaleSzieY(312), 47},
                            {scaleSzieX(1442), scaleSzieY(312), 47},
                            {scaleSzieX(2087), scaleSzieY(312), 47},
                            {scaleSzieX(1019), scaleSzieY(312), 47},

                            {scaleSzieX(0), scaleSzieY(265), 49},
                            {scaleSzieX(837), scaleSzieY(252), 49},
                            {scaleSzieX(2346), scaleSzieY(261), 49},

                            {scaleSzieX(728), scaleSzieY(252), 45},
                            {scaleSzieX(1248), scaleSzieY(256), 45},

                            {scaleSzieX(321), scaleSzieY(272), 50},
                            {scaleSzieX(1869), scaleSzieY(281), 50},

                            {scaleSzieX(2044), scaleSzieY(260), 51},
                            {scaleSzieX(1592), scaleSzieY(259), 51}
                    }
            },
            {
                    {
                            {scaleSzieX(678), scaleSzieY(258), 44},
                            {scaleSzieX(1961), scaleSzieY(261), 44},

                            {scaleSzieX(33), scaleSzieY(265), 46},
                            {scaleSzieX(2204), scaleSzieY(256), 46},
                            {scaleSzieX(1850), scaleSzieY(256), 46},

                            {scaleSzieX(365), scaleSzieY(312), 47},
                            {scaleSzieX(1140), scaleSzieY(312), 47},
                            {scaleSzieX(1372), scaleSzieY(312), 47},
                            {scaleSzieX(2055), scaleSzieY(312), 47},

                            {scaleSzieX(948), scaleSzieY(251), 49},
                            {scaleSzieX(1629), scaleSzieY(259), 49},
                            {scaleSzieX(765), scaleSzieY(255), 45},
                            {scaleSzieX(1531), scaleSzieY(258), 45},

                            {scaleSzieX(98), scaleSzieY(291), 50},
                            {scaleSzieX(524), scaleSzieY(281), 50},
                            {scaleSzieX(2296), scaleSzieY(279), 50},

                            {scaleSzieX(290), scaleSzieY(267), 51},
                            {scaleSzieX(2511), scaleSzieY(253), 51},
                            {scaleSzieX(1289), scaleSzieY(259), 51},
                            {scaleSzieX(1340), scaleSzieY(259), 51}
                    },

                    {
                            {scaleSzieX(682), scaleSzieY(268),44},
                            {scaleSzieX(1414), scaleSzieY(268),44},


                            {scaleSzieX(402), scaleSzieY(266),46},
                            {scaleSzieX(580), scaleSzieY(269),46},
                            {scaleSzieX(2487), scaleSzieY(271),46},

                            {scaleSzieX(1734), scaleSzieY(312), 47},
                            {scaleSzieX(1575), scaleSzieY(312),47},
                            {scaleSzieX(814), scaleSzieY(312),47},
                            {scaleSzieX(194), scaleSzieY(312),47},

                            {scaleSzieX(31), scaleSzieY(254), 49},
                            {scaleSzieX(1042), scaleSzieY(261), 49},
                            {scaleSzieX(2059), scaleSzieY(250), 49},
                            {scaleSzieX(2210), scaleSzieY(267), 49},

                            {scaleSzieX(1871), scaleSzieY(268), 45},
                            {scaleSzieX(489), scaleSzieY(267), 45},
                            {scaleSzieX(1218), scaleSzieY(266), 45},

                            {scaleSzieX(1929), scaleSzieY(280), 50},
                            {scaleSzieX(1260), scaleSzieY(273), 50},
                            {scaleSzieX(2443), scaleSzieY(258), 51},

                            {scaleSzieX(0), scaleSzieY(259), 51},
                            {scaleSzieX(991), scaleSzieY(267), 51},
                    },

                    {
                            {scaleSzieX(687), scaleSzieY(268),44},
                            {scaleSzieX(2475), scaleSzieY(254),44},


                            {scaleSzieX(587), scaleSzieY(268), 46},


                            {scaleSzieX(400), scaleSzieY(312),47},
                            {scaleSzieX(794), scaleSzieY(312), 47},
                            {scaleSzieX(1596), scaleSzieY(312), 47},
                            {scaleSzieX(2274), scaleSzieY(312), 47},

                            {scaleSzieX(1252), scaleSzieY(263), 49},
                            {scaleSzieX(14), scaleSzieY(260), 45},
                            {scaleSzieX(2098), scaleSzieY(264), 45},

                            {scaleSzieX(228), scaleSzieY(277), 50},
                            {scaleSzieX(1874), scaleSzieY(285), 50},
                            {scaleSzieX(1025), scaleSzieY(282), 50},


                            {scaleSzieX(137), scaleSzieY(273), 51},
                            {scaleSzieX(188), scaleSzieY(274), 51},
                            {scaleSzieX(1485), scaleSzieY(264), 51},
                            {scaleSzieX(2199), scaleSzieY(260), 51},
                    },

                    {
                            {scaleSzieX(1708), scaleSzieY(262),44},
                            {scaleSzieX(1824), scaleSzieY(263),44},
                            {scaleSzieX(192), scaleSzieY(270),44},

                            {scaleSzieX(2271), scaleSzieY(261), 46},
                            {scaleSzieX(494), scaleSzieY(257), 46},

                            {scaleSzieX(569), scaleSzieY(312), 47},
                            {scaleSzieX(1442), scaleSzieY(312), 47},
                            {scaleSzieX(2087), scaleSzieY(312), 47},
                            {scaleSzieX(1019), scaleSzieY(312), 47},

                            {scaleSzieX(0), scaleSzieY(265), 49},
                            {scaleSzieX(837), scaleSzieY(252), 49},
                            {scaleSzieX(2346), scaleSzieY(261), 49},

                            {scaleSzieX(728), scaleSzieY(252), 45},
                            {scaleSzieX(1248), scaleSzieY(256), 45},

                            {scaleSzieX(321), scaleSzieY(272), 50},
                            {scaleSzieX(1869), scaleSzieY(281), 50},

                            {scaleSzieX(2044), scaleSzieY(260), 51},
                            {scaleSzieX(1592), scaleSzieY(259), 51}
                    }
            },
            {
                    {
                            {scaleSzieX(678), scaleSzieY(258), 44},
                            {scaleSzieX(1961), scaleSzieY(261), 44},

                            {scaleSzieX(33), scaleSzieY(265), 46},
                            {scaleSzieX(2204), scaleSzieY(256), 46},
                            {scaleSzieX(1850), scaleSzieY(256), 46},

                            {scaleSzieX(365), scaleSzieY(312), 47},
                            {scaleSzieX(1140), scaleSzieY(312), 47},
                            {scaleSzieX(1372), scaleSzieY(312), 47},
                            {scaleSzieX(2055), scaleSzieY(312), 47},

                            {scaleSzieX(948), scaleSzieY(251), 49},
                            {scaleSzieX(1629), scaleSzieY(259), 49},
                            {scaleSzieX(765), scaleSzieY(255), 45},
                            {scaleSzieX(1531), scaleSzieY(258), 45},

                            {scaleSzieX(98), scaleSzieY(291), 50},
                            {scaleSzieX(524), scaleSzieY(281), 50},
                            {scaleSzieX(2296), scaleSzieY(279), 50},

                            {scaleSzieX(290), scaleSzieY(267), 51},
                            {scaleSzieX(2511), scaleSzieY(253), 51},
                            {scaleSzieX(1289), scaleSzieY(259), 51},
                            {scaleSzieX(1340), scaleSzieY(259), 51}
                    },

                    {
                            {scaleSzieX(682), scaleSzieY(268),44},
                            {scaleSzieX(1414), scaleSzieY(268),44},


                            {scaleSzieX(402), scaleSzieY(266),46},
                            {scaleSzieX(580), scaleSzieY(269),46},
                            {scaleSzieX(2487), scaleSzieY(271),46},

                            {scaleSzieX(1734), scaleSzieY(312), 47},
                            {scaleSzieX(1575), scaleSzieY(312),47},
                            {scaleSzieX(814), scaleSzieY(312),47},
                            {scaleSzieX(194), scaleSzieY(312),47},

                            {scaleSzieX(31), scaleSzieY(254), 49},
                            {scaleSzieX(1042), scaleSzieY(261), 49},
                            {scaleSzieX(2059), scaleSzieY(250), 49},
                            {scaleSzieX(2210), scaleSzieY(267), 49},

                            {scaleSzieX(1871), scaleSzieY(268), 45},
                            {scaleSzieX(489), scaleSzieY(267), 45},
                            {scaleSzieX(1218), scaleSzieY(266), 45},

                            {scaleSzieX(1929), scaleSzieY(280), 50},
                            {scaleSzieX(1260), scaleSzieY(273), 50},
                            {scaleSzieX(2443), scaleSzieY(258), 51},

                            {scaleSzieX(0), scaleSzieY(259), 51},
                            {scaleSzieX(991), scaleSzieY(267), 51},
                    },

                    {
                            {scaleSzieX(687), scaleSzieY(268),44},
                            {scaleSzieX(2475), scaleSzieY(254),44},


                            {scaleSzieX(587), scaleSzieY(268), 46},


                            {scaleSzieX(400), scaleSzieY(312),47},
                            {scaleSzieX(794), scaleSzieY(312), 47},
                            {scaleSzieX(1596), scaleSzieY(312), 47},
                            {scaleSzieX(2274), scaleSzieY(312), 47},

                            {scaleSzieX(1252), scaleSzieY(263), 49},
                            {scaleSzieX(14), scaleSzieY(260), 45},
                            {scaleSzieX(2098), scaleSzieY(264), 45},

                            {scaleSzieX(228), scaleSzieY(277), 50},
                            {scaleSzieX(1874), scaleSzieY(285), 50},
                            {scaleSzieX(1025), scaleSzieY(282), 50},


                            {scaleSzieX(137), scaleSzieY(273), 51},
                            {scaleSzieX(188), scaleSzieY(274), 51},
                            {scaleSzieX(1485), scaleSzieY(264), 51},
                            {scaleSzieX(2199), scaleSzieY(260), 51},
                    },

                    {
                            {scaleSzieX(1708), scaleSzieY(262),44},
                            {scaleSzieX(1824), scaleSzieY(263),44},
                            {scaleSzieX(192), scaleSzieY(270),44},

                            {scaleSzieX(2271), scaleSzieY(261), 46},
                            {scaleSzieX(494), scaleSzieY(257), 46},

                            {scaleSzieX(569), scaleSzieY(312), 47},
                            {scaleSzieX(1442), scaleSzieY(312), 47},
                            {scaleSzieX(2087), scaleSzieY(312), 47},
                            {scaleSzieX(1019), scaleSzieY(312), 47},

                            {scaleSzieX(0), scaleSzieY(265), 49},
                            {scaleSzieX(837), scaleSzieY(252), 49},
                            {scaleSzieX(2346), scaleSzieY(261), 49},

                            {scaleSzieX(728), scaleSzieY(252), 45},
                            {scaleSzieX(1248), scaleSzieY(256), 45},

                            {scaleSzieX(321), scaleSzieY(272), 50},
                            {scaleSzieX(1869), scaleSzieY(281), 50},

                            {scaleSzieX(2044), scaleSzieY(260), 51},
                            {scaleSzieX(1592), scaleSzieY(259), 51}
                    }
            },
            {
                    {
                            {scaleSzieX(678), scaleSzieY(258), 44},
                            {scaleSzieX(1961), scaleSzieY(261), 44},

                            {scaleSzieX(33), scaleSzieY(265), 46},
                            {scaleSzieX(2204), scaleSzieY(256), 46},
                            {scaleSzieX(1850), scaleSzieY(256), 46},

                            {scaleSzieX(365), scaleSzieY(312), 47},
                            {scaleSzieX(1140), scaleSzieY(312), 47},
                            {scaleSzieX(1372), scaleSzieY(312), 47},
                            {scaleSzieX(2055), scaleSzieY(312), 47},

                            {scaleSzieX(948), scaleSzieY(251), 49},
                            {scaleSzieX(1629), scaleSzieY(259), 49},
                            {scaleSzieX(765), scaleSzieY(255), 45},
                            {scaleSzieX(1531), scaleSzieY(258), 45},

                            {scaleSzieX(98), scaleSzieY(291), 50},
                            {scaleSzieX(524), scaleSzieY(281), 50},
                            {scaleSzieX(2296), scaleSzieY(279), 50},

                            {scaleSzieX(290), scaleSzieY(267), 51},
                            {scaleSzieX(2511), scaleSzieY(253), 51},
                            {scaleSzieX(1289), scaleSzieY(259), 51},
                            {scaleSzieX(1340), scaleSzieY(259), 51}
                    },

                    {
                            {scaleSzieX(682), scaleSzieY(268),44},
                            {scaleSzieX(1414), scaleSzieY(268),44},


                            {scaleSzieX(402), scaleSzieY(266),46},
                            {scaleSzieX(580), scaleSzieY(269),46},
                            {scaleSzieX(2487), scaleSzieY(271),46},

                            {scaleSzieX(1734), scaleSzieY(312), 47},
                            {scaleSzieX(1575), scaleSzieY(312),47},
                            {scaleSzieX(814), scaleSzieY(312),47},
                            {scaleSzieX(194), scaleSzieY(312),47},

                            {scaleSzieX(31), scaleSzieY(254), 49},
                            {scaleSzieX(1042), scaleSzieY(261), 49},
                            {scaleSzieX(2059), scaleSzieY(250), 49},
                            {scaleSzieX(2210), scaleSzieY(267), 49},

                            {scaleSzieX(1871), scaleSzieY(268), 45},
                            {scaleSzieX(489), scaleSzieY(267), 45},
                            {scaleSzieX(1218), scaleSzieY(266), 45},

                            {scaleSzieX(1929), scaleSzieY(280), 50},
                            {scaleSzieX(1260), scaleSzieY(273), 50},
                            {scaleSzieX(2443), scaleSzieY(258), 51},

                            {scaleSzieX(0), scaleSzieY(259), 51},
                            {scaleSzieX(991), scaleSzieY(267), 51},
                    },

                    {
                            {scaleSzieX(687), scaleSzieY(268),44},
                            {scaleSzieX(2475), scaleSzieY(254),44},


                            {scaleSzieX(587), scaleSzieY(268), 46},


                            {scaleSzieX(400), scaleSzieY(312),47},
                            {scaleSzieX(794), scaleSzieY(312), 47},
                            {scaleSzieX(1596), scaleSzieY(312), 47},
                            {scaleSzieX(2274), scaleSzieY(312), 47},

                            {scaleSzieX(1252), scaleSzieY(263), 49},
                            {scaleSzieX(14), scaleSzieY(260), 45},
                            {scaleSzieX(2098), scaleSzieY(264), 45},

                            {scaleSzieX(228), scaleSzieY(277), 50},
                            {scaleSzieX(1874), scaleSzieY(285), 50},
                            {scaleSzieX(1025), scaleSzieY(282), 50},


                            {scaleSzieX(137), scaleSzieY(273), 51},
                            {scaleSzieX(188), scaleSzieY(274), 51},
                            {scaleSzieX(1485), scaleSzieY(264), 51},
                            {scaleSzieX(2199), scaleSzieY(260), 51},
                    },

                    {
                            {scaleSzieX(1708), scaleSzieY(262),44},
                            {scaleSzieX(1824), scaleSzieY(263),44},
                            {scaleSzieX(192), scaleSzieY(270),44},

                            {scaleSzieX(2271), scaleSzieY(261), 46},
                            {scaleSzieX(494), scaleSzieY(257), 46},

                            {scaleSzieX(569), scaleSzieY(312), 47},
                            {scaleSzieX(1442), scaleSzieY(312), 47},
                            {scaleSzieX(2087), scaleSzieY(312), 47},
                            {scaleSzieX(1019), scaleSzieY(312), 47},

                            {scaleSzieX(0), scaleSzieY(265), 49},
                            {scaleSzieX(837), scaleSzieY(252), 49},
                            {scaleSzieX(2346), scaleSzieY(261), 49},

                            {scaleSzieX(728), scaleSzieY(252), 45},
                            {scaleSzieX(1248), scaleSzieY(256), 45},

                            {scaleSzieX(321), scaleSzieY(272), 50},
                            {scaleSzieX(1869), scaleSzieY(281), 50},

                            {scaleSzieX(2044), scaleSzieY(260), 51},
                            {scaleSzieX(1592), scaleSzieY(259), 51}
                    }
            }
    };

}
