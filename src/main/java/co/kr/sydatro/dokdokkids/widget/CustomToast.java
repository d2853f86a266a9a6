/*
 * Declares a class with no members, so it holds no state or behavior.
 */
package co.kr.sydatro.dokdokkids.widget;

public class CustomToast {
}
