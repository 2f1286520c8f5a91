/*
 * Holds one process-wide ModelMapper, built eagerly at class load, with field matching enabled so
 * properties can match by field, not only by getters and setters.
 */
package kz.dravevo.instashop.presentation.utils;

import org.modelmapper.ModelMapper;

public class MapperUtils {

    private ModelMapper modelMapper;

    private static final MapperUtils ourInstance = new MapperUtils();

    public static MapperUtils getInstance() {
        return ourInstance;
    }

    private MapperUtils() {
        modelMapper =  new ModelMapper();
        modelMapper.getConfiguration().setFieldMatchingEnabled(true);
    }

    public ModelMapper getMapper() {
        return modelMapper;
    }

}
