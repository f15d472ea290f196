/*
 * Chooses which Dimmer handles a request, based on the request's class.
 */
package co.welsafen.emberlightandroid.dimming;

import lombok.NonNull;

@SuppressWarnings("unchecked")
public class DimmerDispatcher {
  BleDimmer bleDimmer;
  ApiDimmer apiDimmer;
  DimmerDispatcher() {
  }

  @SuppressWarnings("rawtypes")
  public Dimmer dimmerFor(@NonNull DimRequest dimRequest) {
    if(dimRequest == null) throw new NullPointerException("dimRequest");
    // Subclasses of DeviceDimRequest also go to bleDimmer; any other type, including
    // GroupDimRequest, gets apiDimmer.
    if (dimRequest instanceof DeviceDimRequest) {
      return bleDimmer;
    } else {
      return apiDimmer;
    }
  }
}
