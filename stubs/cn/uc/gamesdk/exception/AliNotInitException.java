// Stand-in for the UC game SDK: thrown before initSdk.
package cn.uc.gamesdk.exception;

public class AliNotInitException extends Exception {
}
