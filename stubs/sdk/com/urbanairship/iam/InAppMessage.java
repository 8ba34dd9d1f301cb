// Stand-in for Airship's InAppMessage (not served): the stand-in never receives one.
package com.urbanairship.iam;

public class InAppMessage {
}
