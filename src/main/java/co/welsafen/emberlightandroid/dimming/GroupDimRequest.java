/*
 * Pairs a group with a dim state; DimmerDispatcher sends it to ApiDimmer, which uses the group id
 * and the state.
 */
package co.welsafen.emberlightandroid.dimming;

import co.welsafen.emberlightandroid.model.DimState;
import co.welsafen.emberlightandroid.model.Group;

import java.beans.ConstructorProperties;

public class GroupDimRequest implements DimRequest {
  Group group;
  DimState state;

  @ConstructorProperties({"group", "state"})
  public GroupDimRequest(Group group, DimState state) {
    this.group = group;
    this.state = state;
  }

  public Group getGroup() {
    return this.group;
  }

  public DimState getState() {
    return this.state;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    GroupDimRequest that = (GroupDimRequest) o;
    // Equality uses only the group id, as in DeviceDimRequest: the same id with different states
    // is equal, and a null group or id equals nothing but the same instance.
    return hasGroupId() && that.hasGroupId() && group.getGroupId().equals(that.group.getGroupId());
  }

  @Override
  public int hashCode() {
    return hasGroupId() ? group.getGroupId().hashCode() : 0;
  }

  private boolean hasGroupId() {
    return group != null && group.getGroupId() != null;
  }
}
