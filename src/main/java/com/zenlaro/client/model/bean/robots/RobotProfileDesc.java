/*
 * Empty class, declaring no fields, constructors or methods of its own.
 */
package com.zenlaro.client.model.bean.robots;

public class RobotProfileDesc {
}
