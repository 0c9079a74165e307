// Stand-in for Create's CarriageContraptionEntity.
package com.simibubi.create.content.trains.entity;

import com.simibubi.create.content.contraptions.OrientedContraptionEntity;

/**
 * Empty in this stub, unlike Create's full carriage entity.
 */
public class CarriageContraptionEntity extends OrientedContraptionEntity {
}
