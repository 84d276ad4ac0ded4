/*
 * Declares no fields, so deserializing a reply into it keeps nothing from the body.
 */
package connect.torrentpower.webAPI.responsemodel;

public class ForceUpdateApiResponse {
}
