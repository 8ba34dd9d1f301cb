// Stand-in for Airship's ResolutionInfo (not served): how an in-app message was closed.
package com.urbanairship.iam;

public class ResolutionInfo {
}
