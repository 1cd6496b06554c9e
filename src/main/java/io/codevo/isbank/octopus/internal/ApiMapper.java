/*
 * MapStruct mapper interface whose only member is an empty nested ConfigItem class.
 */
package io.codevo.isbank.octopus.internal;

import org.mapstruct.Mapper;

@Mapper
public interface ApiMapper {

   class ConfigItem {

   }

}
