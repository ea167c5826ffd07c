// Stand-in for the UC game SDK: thrown when no activity is given.
package cn.uc.gamesdk.exception;

public class AliLackActivityException extends Exception {
}
