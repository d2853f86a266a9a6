/*
 * Response type with no fields, so deserializing into it keeps no data.
 */
package co.kr.sydatro.dokdokkids.response;

public class AppInfoResponse {
}
