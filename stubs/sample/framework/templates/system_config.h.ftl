/* System configuration of ${CONFIG_APP_NAME} for ${CONFIG_DEVICE}, generated from the framework's template. */
#ifndef SYSTEM_CONFIG_H
#define SYSTEM_CONFIG_H

<#if CONFIG_USE_DEMO_DRIVER>
#include "driver/demo/drv_demo.h"

#define DRV_DEMO_INSTANCES_NUMBER    ${CONFIG_DRV_DEMO_INSTANCES_NUMBER}
#define DRV_DEMO_BASE_ADDRESS        ${CONFIG_DRV_DEMO_BASE_ADDRESS}
<#if CONFIG_DRV_DEMO_STATIC>
#define DRV_DEMO_STATIC
</#if>
<#if CONFIG_DRV_DEMO_INTERRUPT_MODE>
#define DRV_DEMO_INTERRUPT_PRIORITY  ${CONFIG_DRV_DEMO_INTERRUPT_PRIORITY}
</#if>
</#if>
<#if CONFIG_USE_SYS_INT>
#define SYS_INT_ENABLED
</#if>

void SYS_Initialize(void *data);

#endif
